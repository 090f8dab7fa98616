package org.alrorio.eclipse.swt.dialogs.file;

import org.alrorio.java.io.Folder;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Picks a folder; null when the dialog is cancelled.
 */
public class FolderDialog {

	private final Shell shell;
	private final String[] message;

	/**
	 * The message lines are shown in the dialog.
	 */
	public FolderDialog(Shell shell, String[] message) {
		this.shell = shell;
		this.message = message;
	}

	public Folder folderPicker(String folder) {
		DirectoryDialog dialog = new DirectoryDialog(shell);
		dialog.setMessage(String.join("\n", message));
		dialog.setFilterPath(folder);
		String path = dialog.open();
		return path == null ? null : new Folder(path);
	}
}
