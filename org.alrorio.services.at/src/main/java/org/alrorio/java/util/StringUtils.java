package org.alrorio.java.util;

public class StringUtils {

	/**
	 * The text with every occurrence of the part removed.
	 */
	public static String removeAll(String text, String part) {
		return text.replace(part, "");
	}
}
