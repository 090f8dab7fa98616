/*
 * Checks that the error dialog opens only for a non-empty message list and reports whether it did,
 * closing any open shell from a timer.
 */
package org.alrorio.eclipse.jface.dialogs.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.alrorio.java.util.MessageList;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class ErrorDialogTest {

	@Test
	void showsOnlyWhenThereAreMessages() {
		Display display = Display.getDefault();
		int[] closed = { 0 };
		// The timer can fire only while the dialog's own event loop runs. The empty list opens
		// nothing, so the count stays zero until the second call.
		display.timerExec(500, () -> {
			for (Shell shell : display.getShells()) {
				shell.close();
				closed[0]++;
			}
		});
		assertFalse(ErrorDialog.open(new MessageList()));
		assertEquals(0, closed[0]);
		assertTrue(ErrorDialog.open(new MessageList(new Exception("refused"))));
		assertEquals(1, closed[0]);
	}
}
