package org.draralio.xml.beans;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.alrorio.java.util.TimeDateUtils;

/**
 * Conversions between the form's text and the documents' values.
 */
public class StringConverter {

	public static String trim(String text) {
		return text == null ? "" : text.trim();
	}

	/**
	 * The date in TimeDateUtils.DEFAULT_DATE_PATTERN; no date gives "".
	 */
	public static String toString(Calendar date) {
		return date == null ? "" : new SimpleDateFormat(TimeDateUtils.DEFAULT_DATE_PATTERN).format(date.getTime());
	}

	/**
	 * The reverse of toString: "" gives null; text out of the pattern throws.
	 */
	public static Calendar toCalendar(String text) {
		if (text == null || text.isEmpty())
			return null;
		LocalDate date = LocalDate.parse(text, DateTimeFormatter.ofPattern(TimeDateUtils.DEFAULT_DATE_PATTERN));
		return GregorianCalendar.from(date.atStartOfDay(ZoneId.systemDefault()));
	}
}
