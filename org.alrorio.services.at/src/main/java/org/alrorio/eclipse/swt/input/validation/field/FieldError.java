package org.alrorio.eclipse.swt.input.validation.field;

public class FieldError {

	/**
	 * The errors of a field; the message format takes the field's label as {0}.
	 */
	public enum ERRORS {
		USER_DEFINED("{0}: error"),
		INVALID_VALUE("{0}: invalid value"),
		VALUE_REQUIRED("{0}: value required"),
		SELECTION_REQUIRED("{0}: selection required");

		public final String messageFormat;

		ERRORS(String messageFormat) {
			this.messageFormat = messageFormat;
		}
	}
}
