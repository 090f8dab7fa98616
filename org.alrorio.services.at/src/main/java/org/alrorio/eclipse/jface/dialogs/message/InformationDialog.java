package org.alrorio.eclipse.jface.dialogs.message;

import org.alrorio.java.util.MessageList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Modal information messages on the current display's active shell.
 */
public class InformationDialog {

	public static void open(String message) {
		MessageDialog.openInformation(Display.getCurrent().getActiveShell(), "Information", message);
	}

	/**
	 * Shows the messages, one per line; nothing when the list is empty.
	 */
	public static void open(MessageList messages) {
		if (!messages.isEmpty()) {
			open(String.join("\n", messages));
		}
	}
}
