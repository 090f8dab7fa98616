/*
 * Adds overloads that build a FieldBinding from a label, a control, rule flags and an optional
 * field format. Each overload passes the binding to the inherited register(property, binding) and
 * returns that call's result. Both bindings override formatLabel in the same way.
 */
package org.draralio.ui.login.widgets;

import org.alrorio.eclipse.swt.input.validation.field.FieldBinding;
import org.alrorio.eclipse.swt.input.validation.field.FieldError;
import org.alrorio.eclipse.swt.input.validation.field.FieldLabel;
import org.alrorio.eclipse.swt.input.validation.field.FieldRules;
import org.alrorio.java.input.FieldFormat;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public abstract class FieldValidator extends org.alrorio.eclipse.swt.input.validation.field.FieldValidator {

	public FieldBinding register(String property, Label label, Control control, FieldFormat format, int rules) {

		FieldBinding b = new FieldBinding(new FieldLabel(label), control, format, new FieldRules(rules)) {

			@Override
			public String formatLabel(FieldError.ERRORS error, String messageFormat, String label) {
				// Returns only the label text as the error message, ignoring the error kind and
				// messageFormat.
				return label;
			}
		};

		return register(property, b);
	}

	public FieldBinding register(String property, Label label, Control control, int rules) {

		FieldBinding b = new FieldBinding(new FieldLabel(label), control, new FieldRules(rules)) {

			@Override
			public String formatLabel(FieldError.ERRORS error, String messageFormat, String label) {
				return label;
			}
		};

		return register(property, b);
	}

	public FieldBinding register(String property, Control control, int rules) {
		// Passes a null Label, so the binding's FieldLabel wraps null.
		return register(property, null, control, rules);
	}
}
