/*
 * Loads one language's labels from the labels_<code>.properties resource beside this class, read
 * as UTF-8, and serves them by key. Language builds one for each language it offers, and toString
 * gives the name shown in the language list.
 */
package org.draralio.api.language;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

/**
 * One language of the program: its code, its own name and its labels (labels_code.properties).
 */
public class LanguageBundle {

	public final String code;
	public final Locale locale;
	private final String name;
	private final Properties labels = new Properties();

	public LanguageBundle(String code, String name) {
		this.code = code;
		this.name = name;
		this.locale = new Locale(code);
		// A missing resource makes getResourceAsStream return null, which the reader's constructor
		// rejects with a NullPointerException; only read errors become IllegalStateException.
		try (Reader in = new InputStreamReader(getClass().getResourceAsStream("labels_" + code + ".properties"), StandardCharsets.UTF_8)) {
			labels.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getString(String key) {
		return labels.getProperty(key);
	}

	@Override
	public String toString() {
		return name;
	}
}
