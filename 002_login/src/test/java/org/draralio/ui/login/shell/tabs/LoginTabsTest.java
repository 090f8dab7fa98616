package org.draralio.ui.login.shell.tabs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.draralio.api.Colibri;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.empresas.EmpresasShell;
import org.draralio.ui.login.shell.LoginShell;
import org.draralio.ui.login.shell.tabs.empresas.LoginTab1;
import org.draralio.xml.beans.empresas.ColibriEmpresa;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.*;
import org.junit.jupiter.api.*;

/**
 * Jobs 6 to 12 and 20 through the login window's tabs; the file chooser and the message dialogs
 * are answered from timers.
 */
class LoginTabsTest {

	static final Display display = Display.getDefault();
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
					shown.add(widgets(s, Label.class).stream().map(Label::getText).reduce("", String::concat));
					s.getDefaultButton().notifyListeners(SWT.Selection, new Event());
				}
			display.timerExec(200, this);
		}
	};

	@BeforeEach
	void open() throws Exception {
		folder = Files.createTempDirectory(null).toFile();
		ColibriEmpresa.getDatabase().getCollection().forEach(ColibriEmpresa.getDatabase()::delete);
		shell = new LoginShell(display, false);
		tab = shell.getTab_empresas();
		display.timerExec(200, answer);
	}

	@AfterEach
	void close() {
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

	static void flush() {
		while (display.readAndDispatch());
	}

	// in the file chooser: Ctrl+L, Ctrl+A, the path typed, then Return (null: Escape)
	void pick(File file) {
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
		for (int type : new int[] { SWT.KeyDown, SWT.KeyUp }) {
			Event e = new Event();
			e.type = type;
			e.keyCode = code;
			e.character = code == SWT.CTRL ? 0 : c;
			display.post(e);
			if (code == SWT.CTRL && type == SWT.KeyDown)
				key(0, c);
		}
	}

	EmpresasShell editor() {
		flush();
		for (Shell s : shell.getShells())
			if (s instanceof EmpresasShell)
				return (EmpresasShell) s;
		return null;
	}

	// New, name, user and backup folder typed in, Save
	void create() {
		tab.novoRegistoAction.run();
		EmpresasShell editor = editor();
		text(editor.getTab_geral(), 0).setText("Alfa");
		text(editor.getTab_database(), 3).setText("sa");
		text(editor.getTab_backups(), 0).setText(folder.getPath());
		flush();
		editor.gravarRegistoAction.run();
		assertTrue(editor.isDisposed());
	}

	Table table() {
		return tab.getTableContainer().getViewer().getTable();
	}

	@Test
	void job6_7_newCompanyIsSavedAndListed() {
		create();
		assertEquals("Alfa H2  ", table().getItem(0).getText(0) + " " + table().getItem(0).getText(1) + " "
				+ table().getItem(0).getText(2) + " " + table().getItem(0).getText(3));
		assertTrue(store.exists());
	}

	@Test
	void job8_doubleClickEditsTheCompanyInPlace() {
		create();
		table().select(0);
		table().notifyListeners(SWT.DefaultSelection, new Event());
		EmpresasShell editor = editor();
		assertEquals("Alfa", text(editor.getTab_geral(), 0).getText());
		text(editor.getTab_geral(), 0).setText("Beta");
		flush();
		editor.gravarRegistoAction.run();
		assertEquals(1, table().getItemCount());
		assertEquals("Beta", table().getItem(0).getText(0));
	}

	@Test
	void job9_deleteAfterConfirmation() {
		create();
		table().select(0);
		tab.anularRegistoAction.run();
		assertEquals(0, table().getItemCount());
		assertEquals(1, shown.size());
	}

	@Test
	void job10_11_exportThenImport() throws Exception {
		create();
		File file = new File(folder, "exp.xml");
		pick(file);
		tab.exportarRegistoAction.run();
		assertTrue(Files.readString(file.toPath()).contains("Alfa"));
		ColibriEmpresa.getDatabase().delete(ColibriEmpresa.getDatabase().getCollection().iterator().next());
		pick(file);
		tab.importarRegistoAction.run();
		assertEquals("Alfa", table().getItem(0).getText(0));
		assertTrue(shown.isEmpty());
	}

	@Test
	void job10_11_cancelledPickersShowTheirMessage() {
		pick(null);
		tab.importarRegistoAction.run();
		pick(null);
		tab.exportarRegistoAction.run();
		assertEquals(List.of(LABELS.erro_database_ligacaofalhada.toString(), LABELS.erro_database_criacaofalhada.toString()), shown);
	}

	@Test
	void importRefusesAFileThatIsNotACompaniesFile() throws Exception {
		create();
		File file = new File(folder, "x.xml");
		Files.writeString(file.toPath(), "<empresas xmlns=\"http://draralio.org/xml/empresas\"><empresa/></empresas>");
		pick(file);
		tab.importarRegistoAction.run();
		assertEquals("Alfa", table().getItem(0).getText(0));
	}

	@Test
	void job12_refusedLicenceFileShowsTheError() throws Exception {
		File file = new File(folder, "l.lic");
		Files.writeString(file.toPath(), "<licenca xmlns=\"http://draralio.org/xml/licencas\"><titular>T</titular><tipo>PROFISSIONAL</tipo>"
				+ "<validade>2999-01-01</validade><modulos>MULTI_EMPRESA</modulos><renovacao>2999-01-01</renovacao><signature>AQID</signature></licenca>");
		CTabItem licenca = shell.getTab_licenca();
		pick(file);
		for (Button b : widgets((Composite) licenca.getControl(), Button.class))
			if (b.getText().equals(LABELS.botao_carregar.toString()))
				b.notifyListeners(SWT.Selection, new Event());
		assertEquals(List.of(LABELS.erro_licenca_invalida.toString()), shown);
		assertFalse(shell.getLicenca().isValid());
		assertFalse(Colibri.FILES.LICENCA.parameters.toFile().exists());
		for (int i = 1; i < 6; i++)
			assertEquals("", text(licenca, i).getText());
	}

	@Test
	void job20_exitClosesTheEditor() {
		tab.novoRegistoAction.run();
		EmpresasShell editor = editor();
		for (Button b : widgets(editor, Button.class))
			if (b.getText().equals(LABELS.botao_sair.toString()))
				b.notifyListeners(SWT.Selection, new Event());
		assertTrue(editor.isDisposed());
	}
}
