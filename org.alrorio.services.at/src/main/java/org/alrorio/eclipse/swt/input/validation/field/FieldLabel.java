package org.alrorio.eclipse.swt.input.validation.field;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Label;

/**
 * The label of a field, red while the field shows an error; it may be null.
 */
public class FieldLabel {

	private final Label label;

	public FieldLabel(Label label) {
		this.label = label;
	}

	void setError(boolean error) {
		if (label != null) {
			label.setForeground(error ? label.getDisplay().getSystemColor(SWT.COLOR_RED) : null);
		}
	}

	String getText() {
		return label == null ? "" : label.getText();
	}
}
