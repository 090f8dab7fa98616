package org.draralio.ui.login;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.draralio.api.Colibri;
import org.draralio.api.database.ColibriDatabase.LOGIN_RESULT;
import org.draralio.ui.login.shell.LoginShell;
import org.eclipse.swt.widgets.Display;

/**
 * Starts the login program; the optional first argument is the access password.
 */
public class Main {

	public static void main(String[] args) throws Exception {
		if (args.length > 0) {
			Colibri.ACCESS_PASSWORD = args[0];
		}
		Display display = new Display();
		LOGIN_RESULT result = new LoginShell(display).getResult();
		display.dispose();
		if (result == LOGIN_RESULT.RESTART) {
			// Every label, the static ones too, takes the new language only in a new JVM.
			List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
					"-Dcolibri.home=" + Colibri.HOME, "-cp", System.getProperty("java.class.path"), Main.class.getName()));
			command.addAll(Arrays.asList(args));
			System.exit(new ProcessBuilder(command).inheritIO().start().waitFor());
		}
		System.out.println(result);
	}
}
