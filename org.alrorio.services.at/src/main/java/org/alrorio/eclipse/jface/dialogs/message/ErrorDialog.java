package org.alrorio.eclipse.jface.dialogs.message;

import org.alrorio.java.util.MessageList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Modal error messages on the current display's active shell.
 */
public class ErrorDialog {

	public static void open(String message) {
		MessageDialog.openError(Display.getCurrent().getActiveShell(), "Error", message);
	}

	/**
	 * Shows the messages, one per line, only when there are some; true when it showed them.
	 */
	public static boolean open(MessageList messages) {
		if (messages.isEmpty()) {
			return false;
		}
		open(String.join("\n", messages));
		return true;
	}

	public static void open(String message, MessageList messages) {
		open(message + "\n" + String.join("\n", messages));
	}
}
