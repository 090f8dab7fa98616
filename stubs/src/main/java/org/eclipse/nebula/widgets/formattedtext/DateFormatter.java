/*
 * Stand-in for the Nebula FormattedText widget's date formatter, which Maven Central does not serve:
 * written from its callers in this project, it keeps the text of a field a date in its pattern.
 */
package org.eclipse.nebula.widgets.formattedtext;

import java.util.Locale;

public class DateFormatter {

	private final String pattern;

	public DateFormatter(String pattern, Locale locale) {
		this.pattern = pattern;
	}

	/**
	 * Whether the text can still grow into a date of the pattern: a digit for each pattern letter,
	 * the pattern's own separators elsewhere.
	 */
	boolean accepts(String text) {
		if (text.length() > pattern.length()) {
			return false;
		}
		for (int i = 0; i < text.length(); i++) {
			char p = pattern.charAt(i);
			char c = text.charAt(i);
			if (Character.isLetter(p) ? !Character.isDigit(c) : c != p) {
				return false;
			}
		}
		return true;
	}
}
