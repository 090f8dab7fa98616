/*
 * Drives the companies tab (LoginTab1) and the licence tab of a LoginShell through their actions
 * and synthetic events, against the ColibriEmpresa database, which is emptied before and after
 * each test. A self-rescheduling timer answers each open MessageDialog and records its text in
 * shown, so the tests assert which dialogs appeared and in what order. A file chooser blocks the
 * action that opens it, so the keystrokes that answer it are scheduled before that action runs.
 * Editors are opened with New, found among the login shell's child shells and filled in by widget
 * position. A fresh temporary folder serves as backup folder and file location.
 */
package org.draralio.ui.login.shell.tabs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import org.draralio.api.Colibri;
import org.draralio.api.database.DRIVERS;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.empresas.EmpresasShell;
import org.draralio.ui.login.shell.LoginShell;
import org.draralio.ui.login.shell.tabs.empresas.LoginTab1;
import org.draralio.xml.beans.empresas.ColibriEmpresa;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.*;
import org.h2.tools.Server;
import org.junit.jupiter.api.*;

/**
 * The company list, its editor and the licence tab through the login window; the file chooser and the
 * message dialogs are answered from timers.
 */
class LoginTabsTest {

	/**
	 * This is shared by all tests and bound to the thread that first asks for it.
	 */
	static final Display display = Display.getDefault();
	/**
	 * newCompanyIsSavedAndListed expects this file to exist after a save, and close deletes it.
	 */
	static final File store = Colibri.FILES.DATABASES.EMPRESAS.parameters.toFile();
	LoginShell shell;
	LoginTab1 tab;
	File folder;
	final List<String> shown = new ArrayList<>();

	// presses the default button of every message dialog, keeping its texts
	final Runnable answer = new Runnable() {
		public void run() {
			for (Shell s : display.getShells())
				if (s.getData() instanceof MessageDialog) {
					// The labels are joined with no separator, so each entry is compared with a
					// message exactly or by its prefix.
					shown.add(widgets(s, Label.class).stream().map(Label::getText).reduce("", String::concat));
					// Pressing the default button ends the dialog, so the blocked action goes on.
					s.getDefaultButton().notifyListeners(SWT.Selection, new Event());
				}
			// The timer keeps polling every 200 ms until close cancels it.
			display.timerExec(200, this);
		}
	};

	@BeforeEach
	void open() throws Exception {
		folder = Files.createTempDirectory(null).toFile();
		// All stored companies are removed so that each test starts with an empty table.
		ColibriEmpresa.getDatabase().getCollection().forEach(ColibriEmpresa.getDatabase()::delete);
		shell = new LoginShell(display, false);
		tab = shell.getTab_empresas();
		flush();
		display.timerExec(200, answer);
	}

	@AfterEach
	void close() {
		// A negative delay cancels the pending answer timer.
		display.timerExec(-1, answer);
		shell.dispose();
		ColibriEmpresa.getDatabase().getCollection().forEach(ColibriEmpresa.getDatabase()::delete);
		store.delete();
		for (File f : folder.listFiles())
			f.delete();
		folder.delete();
	}

	// the widgets of a type inside a composite, in order
	static <T extends Widget> List<T> widgets(Composite c, Class<T> type) {
		// The search is depth first and only enters composites that are not themselves of the
		// type, so the indices the tests use count matches in this order.
		List<T> list = new ArrayList<>();
		for (Control child : c.getChildren())
			if (type.isInstance(child))
				list.add(type.cast(child));
			else if (child instanceof Composite)
				list.addAll(widgets((Composite) child, type));
		return list;
	}

	static Text text(CTabItem item, int i) {
		return widgets((Composite) item.getControl(), Text.class).get(i);
	}

	/**
	 * Runs only the events already queued; it does not wait for timers.
	 */
	static void flush() {
		while (display.readAndDispatch());
	}

	// in the file chooser: Ctrl+L, Ctrl+A, the path typed, then Return (null: Escape)
	void pick(File file) {
		// This must be called before the action opens the chooser. With a file, Return comes 1500
		// + 500 + 1000 = 3000 ms after the call; with null, Escape comes at 1500 ms.
		display.timerExec(1500, () -> {
			if (file == null) {
				key(SWT.ESC, SWT.ESC);
				return;
			}
			for (char c : "la".toCharArray()) {
				key(SWT.CTRL, c);
			}
			display.timerExec(500, () -> {
				for (char c : file.getPath().toCharArray())
					key(0, c);
				display.timerExec(1000, () -> key(SWT.CR, SWT.CR));
			});
		});
	}

	// a key pressed and released; with SWT.CTRL, Ctrl held around the character
	static void key(int code, char c) {
		// For SWT.CTRL, the posts are Ctrl down, then a full press and release of c, then Ctrl up;
		// for example, Ctrl+L is Ctrl down, l down, l up, Ctrl up.
		for (int type : new int[] { SWT.KeyDown, SWT.KeyUp }) {
			Event e = new Event();
			e.type = type;
			e.keyCode = code;
			// Ctrl events carry no character; ESC and CR carry their own code as the character.
			e.character = code == SWT.CTRL ? 0 : c;
			display.post(e);
			if (code == SWT.CTRL && type == SWT.KeyDown)
				key(0, c);
		}
	}

	EmpresasShell editor() {
		// The flush lets a shell opened by the previous action appear. The method returns null
		// when no EmpresasShell is a child of the login shell.
		flush();
		for (Shell s : shell.getShells())
			if (s instanceof EmpresasShell)
				return (EmpresasShell) s;
		return null;
	}

	// the button with this text, pressed
	static void press(Composite c, LABELS text) {
		// Every button whose text matches is pressed, not only the first.
		for (Button b : widgets(c, Button.class))
			if (b.getText().equals(text.toString()))
				b.notifyListeners(SWT.Selection, new Event());
	}

	// New, with name, driver, host, database, user and backup folder typed in
	EmpresasShell editor(DRIVERS driver, String host, String database) {
		tab.novoRegistoAction.run();
		EmpresasShell editor = editor();
		text(editor.getTab_geral(), 0).setText("Alfa");
		Combo combo = widgets((Composite) editor.getTab_database().getControl(), Combo.class).get(0);
		// select fires no event and relies on the combo listing drivers in DRIVERS declaration
		// order, so the Selection event is sent by hand for the editor to react to the driver.
		combo.select(driver.ordinal());
		combo.notifyListeners(SWT.Selection, new Event());
		// Database tab text fields: 0 is the host, 1 the database, 3 the user; index 4 takes the
		// value that makes the connection test fail.
		text(editor.getTab_database(), 0).setText(host);
		text(editor.getTab_database(), 1).setText(database);
		text(editor.getTab_database(), 3).setText("sa");
		text(editor.getTab_backups(), 0).setText(folder.getPath());
		flush();
		return editor;
	}

	// a new embedded H2 company, saved
	void create() {
		// Embedded H2 with a blank host and database is the case that saves without a database
		// name.
		EmpresasShell editor = editor(DRIVERS.H2, "", "");
		editor.gravarRegistoAction.run();
		// A successful save disposes the editor.
		assertTrue(editor.isDisposed());
	}

	Table table() {
		return tab.getTableContainer().getViewer().getTable();
	}

	@Test
	void newCompanyIsSavedAndListed() {
		create();
		// The host and database are blank, so "Alfa" + " " + "H2" + " " + "" + " " + "" gives two
		// trailing spaces.
		assertEquals("Alfa H2  ", table().getItem(0).getText(0) + " " + table().getItem(0).getText(1) + " "
				+ table().getItem(0).getText(2) + " " + table().getItem(0).getText(3));
		assertTrue(store.exists());
	}

	@Test
	void doubleClickEditsTheCompanyInPlace() {
		create();
		table().select(0);
		// DefaultSelection is the event an SWT table sends on a double click.
		table().notifyListeners(SWT.DefaultSelection, new Event());
		EmpresasShell editor = editor();
		assertEquals("Alfa", text(editor.getTab_geral(), 0).getText());
		text(editor.getTab_geral(), 0).setText("Beta");
		flush();
		editor.gravarRegistoAction.run();
		// The edit replaces the row rather than adding one.
		assertEquals(1, table().getItemCount());
		assertEquals("Beta", table().getItem(0).getText(0));
	}

	@Test
	void deleteAfterConfirmation() {
		create();
		table().select(0);
		tab.anularRegistoAction.run();
		assertEquals(0, table().getItemCount());
		// The only dialog is the confirmation; its default button confirmed, since the row is
		// gone.
		assertEquals(1, shown.size());
	}

	@Test
	void exportThenImport() throws Exception {
		create();
		File file = new File(folder, "exp.xml");
		pick(file);
		tab.exportarRegistoAction.run();
		assertTrue(Files.readString(file.toPath()).contains("Alfa"));
		// The record is removed straight from the database, so the table row seen next comes from
		// the import.
		ColibriEmpresa.getDatabase().delete(ColibriEmpresa.getDatabase().getCollection().iterator().next());
		pick(file);
		tab.importarRegistoAction.run();
		assertEquals("Alfa", table().getItem(0).getText(0));
		// Neither the export nor the import showed a dialog.
		assertTrue(shown.isEmpty());
	}

	@Test
	void cancelledPickersShowTheirMessage() {
		pick(null);
		tab.importarRegistoAction.run();
		pick(null);
		tab.exportarRegistoAction.run();
		// An escaped import picker reports erro_database_ligacaofalhada and an escaped export
		// picker reports erro_database_criacaofalhada, in that order.
		assertEquals(List.of(LABELS.erro_database_ligacaofalhada.toString(), LABELS.erro_database_criacaofalhada.toString()), shown);
	}

	@Test
	void importRefusesAFileThatIsNotACompaniesFile() throws Exception {
		create();
		File file = new File(folder, "x.xml");
		Files.writeString(file.toPath(), "<empresas xmlns=\"http://draralio.org/xml/empresas\"><empresa/></empresas>");
		pick(file);
		tab.importarRegistoAction.run();
		// The company list keeps its earlier entry after the refused import.
		assertEquals("Alfa", table().getItem(0).getText(0));
	}

	@Test
	void refusedLicenceFileShowsTheError() throws Exception {
		File file = new File(folder, "l.lic");
		Files.writeString(file.toPath(), "<licenca xmlns=\"http://draralio.org/xml/licencas\"><titular>T</titular><tipo>PROFISSIONAL</tipo>"
				+ "<validade>2999-01-01</validade><modulos>MULTI_EMPRESA</modulos><renovacao>2999-01-01</renovacao><signature>AQID</signature></licenca>");
		CTabItem licenca = shell.getTab_licenca();
		pick(file);
		press((Composite) licenca.getControl(), LABELS.botao_carregar);
		// After the refused file, exactly one error dialog appears, the licence stays invalid, no
		// licence file is written and text fields 1 to 5 of the tab remain blank.
		assertEquals(List.of(LABELS.erro_licenca_invalida.toString()), shown);
		assertFalse(shell.getLicenca().isValid());
		assertFalse(Colibri.FILES.LICENCA.parameters.toFile().exists());
		for (int i = 1; i < 6; i++)
			assertEquals("", text(licenca, i).getText());
	}

	@Test
	void exitClosesTheEditor() {
		tab.novoRegistoAction.run();
		EmpresasShell editor = editor();
		press(editor, LABELS.botao_sair);
		assertTrue(editor.isDisposed());
	}

	@Test
	void registerHandsTheRegistrationPageToTheBrowser() throws Exception {
		// the stand-in browser of the test resources writes down the address it was given
		File opened = new File("target/browser.txt");
		// Removing the file first means an earlier run's output cannot satisfy the check.
		opened.delete();
		press((Composite) shell.getTab_licenca().getControl(), LABELS.botao_registar);
		// Polls for up to 100 × 100 ms = 10 s while the file is absent or empty.
		for (int i = 0; i < 100 && opened.length() == 0; i++)
			Thread.sleep(100);
		assertEquals(Colibri.WEBPAGES.REGISTO.name, Files.readString(opened.toPath()).trim());
	}

	@Test
	void saveStoresNothingWhileARuleIsBroken() {
		// no valid licence: only this machine may be named
		EmpresasShell editor = editor(DRIVERS.POSTGRESQL, "example.org", "x");
		Color red = display.getSystemColor(SWT.COLOR_RED);
		List<Label> database = widgets((Composite) editor.getTab_database().getControl(), Label.class);
		// On the database tab, label 1 turns red for the host rule and label 2 for the missing
		// database.
		assertEquals(red, database.get(1).getForeground());
		assertFalse(editor.gravarRegistoAction.isEnabled());
		editor.gravarRegistoAction.run();
		// a database is required but for embedded H2
		text(editor.getTab_database(), 0).setText("localhost");
		text(editor.getTab_database(), 1).setText("");
		assertNotEquals(red, database.get(1).getForeground());
		assertEquals(red, database.get(2).getForeground());
		editor.gravarRegistoAction.run();
		// the backup folder must exist
		text(editor.getTab_database(), 1).setText("x");
		text(editor.getTab_backups(), 0).setText(new File(folder, "none").getPath());
		assertEquals(red, widgets((Composite) editor.getTab_backups().getControl(), Label.class).get(0).getForeground());
		editor.gravarRegistoAction.run();
		assertEquals(0, table().getItemCount());
		text(editor.getTab_backups(), 0).setText(folder.getPath());
		assertTrue(editor.gravarRegistoAction.isEnabled());
		editor.gravarRegistoAction.run();
		assertTrue(editor.isDisposed());
		// Column 2 of the row shows the host.
		assertEquals("localhost", table().getItem(0).getText(2));
	}

	@Test
	void testConnectionOverTcpThenWithAWrongPassword() throws Exception {
		String database = new File(folder, "tcp").getPath();
		// The database is created locally before any connection goes through the TCP server.
		DriverManager.getConnection("jdbc:h2:" + database, "sa", "").close();
		// Port 0 lets the server take a free port, which getPort then reports.
		Server server = Server.createTcpServer("-tcpPort", "0").start();
		try {
			EmpresasShell editor = editor(DRIVERS.H2, "localhost:" + server.getPort(), database);
			editor.testarLigacaoAction.run();
			text(editor.getTab_database(), 4).setText("wrong");
			editor.testarLigacaoAction.run();
		} finally {
			// The server is stopped even if an action throws; the dialog texts were already
			// recorded during the runs.
			server.stop();
		}
		assertEquals(LABELS.info_database_ligacaoefectuada.toString(), shown.get(0));
		assertTrue(shown.get(1).startsWith(LABELS.erro_database_ligacaofalhada.toString()), shown.get(1));
	}

	@Test
	void backupIntoTheFormsFolderThenAFailingCommand() throws Exception {
		String database = new File(folder, "emb").getPath();
		DriverManager.getConnection("jdbc:h2:" + database, "sa", "").close();
		EmpresasShell editor = editor(DRIVERS.H2, "", database);
		editor.executarBackupAction.run();
		// The first backup leaves exactly one emb_*.sql file in the backup folder.
		assertEquals(1, folder.list((dir, name) -> name.startsWith("emb_") && name.endsWith(".sql")).length);
		text(editor.getTab_database(), 0).setText("localhost");
		// With a host set and the second backup field set to false, the second run must report a
		// failure after the first one's success.
		text(editor.getTab_backups(), 1).setText("false");
		editor.executarBackupAction.run();
		assertEquals(LABELS.info_database_backupefectuado.toString(), shown.get(0));
		assertTrue(shown.get(1).startsWith(LABELS.erro_database_backupfalhado.toString()), shown.get(1));
	}
}
