/*
 * Shows an SWT file dialog and turns the chosen path into a File, or null when the user cancels.
 * The constructors fix the shell and filter patterns, and the pickers add a start folder and file
 * name. The static pick is shared with the save picker of the same package, which passes its own
 * style.
 */
package org.alrorio.eclipse.swt.dialogs.file;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Picks a file to open; null when the dialog is cancelled.
 */
public class FileImport {

	private final Shell shell;
	private final String[] wildcards;

	public FileImport(Shell shell, String wildcards) {
		this(shell, new String[] { wildcards });
	}

	public FileImport(Shell shell, String[] wildcards) {
		this.shell = shell;
		this.wildcards = wildcards;
	}

	public File filePicker() {
		return filePicker(null, null);
	}

	public File filePicker(String folder, String fileName) {
		return pick(shell, SWT.OPEN, wildcards, folder, fileName);
	}

	static File pick(Shell shell, int style, String[] wildcards, String folder, String fileName) {
		FileDialog dialog = new FileDialog(shell, style);
		dialog.setFilterExtensions(wildcards);
		dialog.setFilterPath(folder);
		dialog.setFileName(fileName);
		// Only a save dialog heeds this: it asks before replacing an existing file.
		dialog.setOverwrite(true);
		String path = dialog.open();
		return path == null ? null : new File(path);
	}
}
