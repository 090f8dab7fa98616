/*
 * Each test gets a fresh LoginShell on the default display, built after the stored login user is
 * set, and the shell is disposed afterwards. Widgets are reached by their position among a
 * composite's children, so the tests break if the shell's layout order changes.
 */
package org.draralio.ui.login.shell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.draralio.api.Colibri;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoginShellTest {

	private final Display display = Display.getDefault();
	private LoginShell shell;

	@BeforeEach
	void open() {
		// This is set before the shell is built, because the user field is read from this
		// preference at construction; the first test expects "ana" in it.
		Colibri.PREFERENCES.LOGIN_USER.value.setValue("ana");
		shell = new LoginShell(display, false);
		// readAndDispatch returns false once no event is waiting, so this runs all pending work
		// before any assertion.
		while (display.readAndDispatch()) {
		}
	}

	@AfterEach
	void close() {
		shell.dispose();
	}

	private static Control child(Composite composite, int index) {
		return composite.getChildren()[index];
	}

	@Test
	void loginWindowOpensOnTheLicenceTabWithTheLoginOff() {
		assertEquals("Colibri - Login", shell.getText());
		CTabFolder folder = shell.getTab_licenca().getParent();
		assertEquals(List.of("Empresas", "Licença", "Língua", "Acordo", "Aviso"), Arrays.stream(folder.getItems()).map(CTabItem::getText).toList());
		assertSame(shell.getTab_licenca(), folder.getSelection());
		// The shell's second child holds the fields: labels at 0, 3 and 6, the user Text at 2, and
		// control 8, which must be disabled together with loginAction.
		Composite fields = (Composite) child(shell, 1);
		assertEquals("ana", ((Text) child(fields, 2)).getText());
		assertEquals(LoginShell.DEPOSITO, ((Label) child(fields, 0)).getText());
		assertEquals(LoginShell.CERTIFICACAO, ((Label) child(fields, 3)).getText());
		assertEquals(LoginShell.VERSAO, ((Label) child(fields, 6)).getText());
		// No licence ships, so the licence tab's error keeps the login off.
		assertFalse(shell.loginAction.isEnabled());
		assertFalse(child(fields, 8).isEnabled());
	}

	@Test
	void agreementTabShowsTheUsageAgreement() {
		Text text = (Text) child((Composite) shell.getTab_acordo().getControl(), 0);
		assertTrue(text.getText().startsWith("Acordo de utilização"));
	}

	@Test
	void noticeTabShowsTheDemoNoticeInBold() {
		Text text = (Text) child((Composite) shell.getTab_aviso().getControl(), 0);
		assertEquals(Colibri.FILES.MESSAGES.AVISO_VERSAO_DEMO.text, text.getText());
		// Only the bold bit of the first FontData is compared, so other style bits such as italic
		// do not affect the check.
		assertEquals(SWT.BOLD, shell.getTab_aviso().getFont().getFontData()[0].getStyle() & SWT.BOLD);
	}
}
