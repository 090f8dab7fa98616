package org.alrorio.eclipse.jface.dialogs.message;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * A modal yes/no question on the current display's active shell.
 */
public class QuestionDialog {

	public static boolean open(String question) {
		return MessageDialog.openQuestion(Display.getCurrent().getActiveShell(), "Question", question);
	}
}
