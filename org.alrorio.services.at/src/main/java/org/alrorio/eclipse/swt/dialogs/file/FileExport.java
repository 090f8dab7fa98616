package org.alrorio.eclipse.swt.dialogs.file;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

/**
 * Picks a file to save, asking before it overwrites one; null when the dialog is cancelled.
 */
public class FileExport {

	private final Shell shell;
	private final String wildcards;

	public FileExport(Shell shell, String wildcards) {
		this.shell = shell;
		this.wildcards = wildcards;
	}

	public File filePicker(String fileName) {
		return FileImport.pick(shell, SWT.SAVE, new String[] { wildcards }, null, fileName);
	}
}
