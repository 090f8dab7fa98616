package org.alrorio.eclipse.swt.input.validation.field;

/**
 * The rule bits of a field.
 */
public interface IFieldRules {

	int NONE = 0;
	/** applied at registration: a text is not editable */
	int READ_ONLY = 2;
	/** a combo or list needs a selected item */
	int SELECTION_REQUIRED = 4;
	/** a text needs a value */
	int VALUE_REQUIRED = 8;
}
