package org.draralio.api.language;

import java.util.List;
import java.util.Locale;

import org.draralio.api.Colibri;

public class Language {

	public static final List<LanguageBundle> AVAILABLE_BUNDLES = List.of(new LanguageBundle("pt", "Português"), new LanguageBundle("en", "English"));

	/**
	 * The locale of the chosen language.
	 */
	public static final Locale LOCALE = chosen().locale;

	/**
	 * The language of the LANGUAGE_CODE preference, Portuguese when unset.
	 */
	public static LanguageBundle chosen() {
		return AVAILABLE_BUNDLES.stream().filter(b -> b.code.equals(Colibri.PREFERENCES.LANGUAGE_CODE.value.getString())).findFirst()
				.orElse(AVAILABLE_BUNDLES.get(0));
	}
}
