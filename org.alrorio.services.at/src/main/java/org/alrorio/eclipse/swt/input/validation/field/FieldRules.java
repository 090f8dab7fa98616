package org.alrorio.eclipse.swt.input.validation.field;

public class FieldRules {

	private final int rules;

	/**
	 * The sum of the IFieldRules bits.
	 */
	public FieldRules(int rules) {
		this.rules = rules;
	}

	boolean has(int rule) {
		return (rules & rule) != 0;
	}
}
