/*
 * Holds the default date pattern: two-digit day and month, four-digit year, dash-separated.
 */
package org.alrorio.java.util;

public class TimeDateUtils {

	public static final String DEFAULT_DATE_PATTERN = "dd-MM-yyyy";
}
