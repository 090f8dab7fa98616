package org.alrorio.eclipse.swt.input.validation;

import java.util.List;

/**
 * What a validation manager runs in a pass: the field or table validators.
 */
public abstract class Validator {

	IValidationManager manager;

	public IValidationManager getManager() {
		return manager;
	}

	/**
	 * True when its buttons and errors count before the user changes a field of its window.
	 */
	public abstract boolean isEdited();

	public abstract void validateInput();

	public abstract void validateButtons();

	/**
	 * Runs the listener on every change of one of its fields.
	 */
	protected abstract void listen(Runnable listener);

	/**
	 * Clears the errors, then sets those of the field rules.
	 */
	protected abstract void applyRules();

	protected abstract boolean hasError();

	/**
	 * Shows the errors on the labels and adds their texts to the messages.
	 */
	protected abstract void showErrors(List<String> messages);
}
