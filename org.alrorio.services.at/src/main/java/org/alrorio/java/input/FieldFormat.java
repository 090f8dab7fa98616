package org.alrorio.java.input;

/**
 * The format of an input field: its type, its greatest length and the keys it refuses.
 */
public class FieldFormat {

	public enum TYPES {
		STRING
	}

	public enum KEYBOARD {
		SPACE(' ');

		public final char code;

		KEYBOARD(char code) {
			this.code = code;
		}
	}

	public final TYPES type;
	public final int length;
	private final char[] refused;

	public FieldFormat(TYPES type, int length) {
		this(type, length, new char[0]);
	}

	public FieldFormat(TYPES type, int length, char[] refused) {
		this.type = type;
		this.length = length;
		this.refused = refused;
	}

	public boolean refuses(char key) {
		for (char c : refused) {
			if (c == key) {
				return true;
			}
		}
		return false;
	}
}
