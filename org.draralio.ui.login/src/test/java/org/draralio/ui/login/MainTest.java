/*
 * Runs Main.main with one argument on its own thread while System.out writes to a buffer, waits
 * until that thread is inside LoginShell code and its display has a shell, checks that the shell's
 * password is the argument, then closes the shell and expects the output to end with EXIT on its
 * own line.
 */
package org.draralio.ui.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.draralio.ui.login.shell.LoginShell;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void startTakesThePasswordAndClosingTheWindowEndsWithExit() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		Thread start = new Thread(() -> {
			try {
				Main.main(new String[] { "segredo" });
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		start.start();
		// the Display is whole once the start thread has gone on to the login window
		while (Arrays.stream(start.getStackTrace()).noneMatch(frame -> frame.getClassName().equals(LoginShell.class.getName()))) {
			Thread.sleep(100);
		}
		Display display = Display.findDisplay(start);
		// The widgets belong to the start thread, so each read goes through syncCall and the close
		// through asyncExec.
		while (display.syncCall(display::getShells).length == 0) {
			Thread.sleep(100);
		}
		LoginShell shell = (LoginShell) display.syncCall(display::getShells)[0];
		assertEquals("segredo", display.syncCall(shell::getPassword));
		display.asyncExec(shell::close);
		// The wait is at most ten seconds; the output is checked whether or not main has returned
		// by then.
		start.join(10000);
		System.setOut(stdout);
		assertTrue(out.toString().endsWith("EXIT" + System.lineSeparator()), out.toString());
	}
}
