package org.alrorio.eclipse.swt.input.validation.field;

import java.text.MessageFormat;
import java.util.List;

import org.alrorio.java.input.FieldFormat;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * A field of a validator: its label, control, format and rules, and its error of the last pass.
 */
public class FieldBinding {

	private final FieldLabel label;
	private final Control control;
	private final FieldRules rules;
	private FieldError.ERRORS error;

	/**
	 * The text takes at most the format's length and refuses its keys as typed.
	 */
	public FieldBinding(FieldLabel label, Control control, FieldFormat format, FieldRules rules) {
		this(label, control, rules);
		Text text = (Text) control;
		text.setTextLimit(format.length);
		text.addListener(SWT.Verify, e -> {
			if (format.refuses(e.character)) {
				e.doit = false;
			}
		});
	}

	public FieldBinding(FieldLabel label, Control control, FieldRules rules) {
		this.label = label;
		this.control = control;
		this.rules = rules;
		if (rules.has(IFieldRules.READ_ONLY)) {
			((Text) control).setEditable(false);
		}
	}

	public void setError(FieldError.ERRORS error) {
		this.error = error;
	}

	/**
	 * The error's text, from its message format and the label's text.
	 */
	public String formatLabel(FieldError.ERRORS error, String messageFormat, String label) {
		return MessageFormat.format(messageFormat, label);
	}

	void listen(Runnable listener) {
		control.addListener(control instanceof Text ? SWT.Modify : SWT.Selection, e -> listener.run());
	}

	void applyRules() {
		error = null;
		label.setError(false);
		if (rules.has(IFieldRules.VALUE_REQUIRED) && ((Text) control).getText().isEmpty()) {
			error = FieldError.ERRORS.VALUE_REQUIRED;
		}
		if (rules.has(IFieldRules.SELECTION_REQUIRED) && (control instanceof Combo
				? ((Combo) control).getSelectionIndex() : ((org.eclipse.swt.widgets.List) control).getSelectionIndex()) == -1) {
			error = FieldError.ERRORS.SELECTION_REQUIRED;
		}
	}

	boolean hasError() {
		return error != null;
	}

	void showError(List<String> messages) {
		if (error != null) {
			label.setError(true);
			messages.add(formatLabel(error, error.messageFormat, label.getText()));
		}
	}
}
