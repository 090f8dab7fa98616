package org.alrorio.eclipse.swt.input.validation;

public interface IValidationManager {

	/**
	 * Adds the validator, its fields already registered, and runs a pass on their changes.
	 */
	void register(String key, Validator validator);

	/**
	 * True while a field of any validator is in error.
	 */
	boolean hasError();
}
