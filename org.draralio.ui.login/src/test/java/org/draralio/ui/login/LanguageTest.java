/*
 * Checks that choosing English in the language tab stores the LANGUAGE_CODE preference, ends the
 * shell with RESTART, and that a new JVM then prints English labels. main is the program that the
 * new JVM runs.
 */
package org.draralio.ui.login;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.draralio.api.Colibri;
import org.draralio.api.database.ColibriDatabase.LOGIN_RESULT;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.shell.LoginShell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.List;
import org.junit.jupiter.api.Test;

class LanguageTest {

	/**
	 * What a new start prints as the company tab's title.
	 */
	public static void main(String[] args) {
		System.out.print(LABELS.login_tab_empresas);
	}

	@Test
	void choosingEnglishSavesItAndRestartsInEnglish() throws Exception {
		LoginShell shell = new LoginShell(Display.getDefault(), false);
		List list = (List) ((Composite) shell.getTab_lingua().getControl()).getChildren()[0];
		list.select(1);
		// A programmatic select fires no event, so the selection listener is notified by hand.
		list.notifyListeners(SWT.Selection, new Event());
		try {
			assertEquals(LOGIN_RESULT.RESTART, shell.getResult());
			assertEquals("en", Colibri.PREFERENCES.LANGUAGE_CODE.value.getString());
			// Started again the way Main restarts, the program speaks English.
			Process start = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dcolibri.home=" + Colibri.HOME, "-cp",
					System.getProperty("java.class.path"), LanguageTest.class.getName()).start();
			// The child prints the label with print and no newline, so its whole output must equal
			// the text exactly.
			assertEquals("Companies", new String(start.getInputStream().readAllBytes()));
		} finally {
			// The child JVM reads this preference from storage, so it outlives the test and is
			// reset to Portuguese even on failure.
			Colibri.PREFERENCES.LANGUAGE_CODE.value.setValue("pt");
		}
	}
}
