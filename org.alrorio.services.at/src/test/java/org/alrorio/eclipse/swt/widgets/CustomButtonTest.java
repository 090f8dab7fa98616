/*
 * Checks that linking a button to an action copies the action's enabled state at once, follows
 * later changes and runs the action on a selection.
 */
package org.alrorio.eclipse.swt.widgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.alrorio.eclipse.jface.CustomAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class CustomButtonTest {

	@Test
	void buttonFollowsItsActionAndRunsIt() {
		Shell shell = new Shell(Display.getDefault());
		int[] runs = { 0 };
		CustomAction action = new CustomAction() {
			@Override
			public void run() {
				runs[0]++;
			}
		};
		// The action is disabled before linking, so the first assertion shows the link reads the
		// current state without waiting for a change event.
		action.disable();
		CustomButton button = new CustomButton(shell, SWT.PUSH);
		button.setSelectionAction(action);
		assertFalse(button.getEnabled());
		action.enable();
		assertTrue(button.getEnabled());
		// A synthetic Selection event reaches the link's listener without a real click.
		button.notifyListeners(SWT.Selection, new Event());
		assertEquals(1, runs[0]);
		shell.dispose();
	}
}
