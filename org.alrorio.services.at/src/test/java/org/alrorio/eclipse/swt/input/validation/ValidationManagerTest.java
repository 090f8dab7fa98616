/*
 * Drives a manager with two field validators that share one save action. Changes made before the
 * first pass still set the buttons but post nothing. User changes after that post the error,
 * colour the label and toggle the action. The test also checks the text limit and the refused
 * space.
 */
package org.alrorio.eclipse.swt.input.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.alrorio.eclipse.jface.CustomAction;
import org.alrorio.eclipse.swt.input.validation.field.FieldBinding;
import org.alrorio.eclipse.swt.input.validation.field.FieldLabel;
import org.alrorio.eclipse.swt.input.validation.field.FieldRules;
import org.alrorio.eclipse.swt.input.validation.field.FieldValidator;
import org.alrorio.java.input.FieldFormat;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;

class ValidationManagerTest {

	/**
	 * A validator whose button step enables save only while no validator of the manager has an
	 * error.
	 */
	static class Fields extends FieldValidator {
		final boolean edited;
		final CustomAction save;

		Fields(boolean edited, CustomAction save) {
			this.edited = edited;
			this.save = save;
		}

		public boolean isEdited() {
			return edited;
		}

		public void validateInput() {
		}

		public void validateButtons() {
			save.setEnabled(!getManager().hasError());
		}
	}

	@Test
	void requiredValueCountsEditedOrNotAndButtonsFollow() {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		List<String> posted = new ArrayList<>();
		ValidationManager manager = new ValidationManager() {
			public void postError(String error) {
				posted.add(error);
			}
		};
		Label label = new Label(shell, SWT.NONE);
		label.setText("Name");
		Text name = new Text(shell, SWT.BORDER);
		CustomAction save = new CustomAction() {
		};
		// Not edited, so its errors show only after a user change. The second, edited validator
		// makes the buttons follow from the first pass on.
		Fields form = new Fields(false, save);
		// FieldRules(8) is the VALUE_REQUIRED bit. The format caps the text at five characters and
		// refuses the space key.
		form.register("name", new FieldBinding(new FieldLabel(label), name,
				new FieldFormat(FieldFormat.TYPES.STRING, 5, new char[] { FieldFormat.KEYBOARD.SPACE.code }), new FieldRules(8)));
		manager.register("form", form);
		manager.register("buttons", new Fields(true, save));
		// filled while the window is built: no user change
		name.setText("ab");
		// These Modify events come before the scheduled first pass, so started is false and they
		// are ignored. The dispatch loop then runs that pass.
		name.setText("");
		while (display.readAndDispatch());
		// In the first pass the empty required text is an error. The edited validator disables
		// save, while the unedited form posts nothing and leaves the label uncoloured.
		assertTrue(manager.hasError());
		assertFalse(save.isEnabled());
		assertTrue(posted.isEmpty());
		assertNotEquals(display.getSystemColor(SWT.COLOR_RED), label.getForeground());

		// From now on each setText marks the window changed and runs a pass at once, so no event
		// loop is needed.
		name.setText("abc");
		assertFalse(manager.hasError());
		assertTrue(save.isEnabled());
		name.setText("");
		// With changed set, every validator shows its errors. Only the form has fields, so there
		// is one message.
		assertEquals(List.of("Name: value required"), posted);
		assertEquals(display.getSystemColor(SWT.COLOR_RED), label.getForeground());
		assertFalse(save.isEnabled());

		// The text limit keeps only the first five characters.
		name.insert("abcdefg");
		assertEquals("abcde", name.getText());
		Event key = new Event();
		key.character = ' ';
		key.text = " ";
		// A synthetic Verify event reaches the format's listener directly, and that listener
		// clears doit for the space.
		name.notifyListeners(SWT.Verify, key);
		assertFalse(key.doit);
		shell.dispose();
	}
}
