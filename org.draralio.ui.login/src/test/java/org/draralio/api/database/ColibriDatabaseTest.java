/*
 * Tests login against real embedded H2 files under target/dbtest. prepare builds each database
 * with one user, parameters wraps it in a new company's settings, and the tests call doLogin
 * directly or run the login button's action. One shell is shared by the whole class.
 */
package org.draralio.api.database;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.draralio.api.Colibri;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.shell.LoginShell;
import org.draralio.xml.beans.empresas.ColibriEmpresa;
import org.draralio.xml.empresas.EmpresaDocument;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ColibriDatabaseTest {

	static final String DIR = new File("target/dbtest").getAbsolutePath();
	static Display display;
	static LoginShell shell;

	@BeforeAll
	static void open() {
		display = Display.getDefault();
		shell = new LoginShell(display, false);
	}

	@AfterAll
	static void close() {
		shell.dispose();
	}

	/** A company on the given embedded H2 database. */
	static DatabaseParameters parameters(String database) {
		// A new company carries the H2 driver and an empty host, so DatabaseParameters treats it
		// as embedded and opens the file with IFEXISTS=TRUE.
		EmpresaDocument.Empresa empresa = new ColibriEmpresa().xml;
		empresa.getDbcolibri().setDatabase(database);
		return new DatabaseParameters(empresa);
	}

	/** A new H2 file with the shipped schema and one user. */
	static String prepare(String name) throws Exception {
		// The nanoTime suffix gives each run a fresh file, so files left by earlier runs are not
		// reused.
		String database = DIR + "/" + name + System.nanoTime();
		// This URL has no IFEXISTS, so it creates the file that the login later opens.
		try (Connection connection = DriverManager.getConnection("jdbc:h2:" + database)) {
			RunScript.execute(connection, new java.io.InputStreamReader(DatabaseParameters.class.getResourceAsStream("utilizadores.sql")));
			PreparedStatement insert = connection.prepareStatement("INSERT INTO utilizadores VALUES (?, ?)");
			insert.setString(1, "admin");
			insert.setString(2, "secret");
			insert.execute();
		}
		return database;
	}

	// login errors, behind the licence check: doLogin as the login button runs it
	@Test
	void loginErrors() throws Exception {
		DatabaseParameters parameters = parameters(prepare("login"));
		// A wrong-case password and an unknown user must give the same message, which shows that
		// the password is compared in Java.
		assertEquals(LABELS.erro_login_invalido.toString(), shell.doLogin(shell.getLicenca(), parameters, "admin", "SECRET").errors().get(0));
		assertEquals(LABELS.erro_login_invalido.toString(), shell.doLogin(shell.getLicenca(), parameters, "root", "secret").errors().get(0));
		// an embedded database that is not there is not made empty on the fly
		String missing = DIR + "/missing" + System.nanoTime();
		String error = shell.doLogin(shell.getLicenca(), parameters(missing), "admin", "secret").errors().get(0);
		assertTrue(error.startsWith(LABELS.erro_database_ligacaofalhada + ": "), error);
		// H2 keeps the database in name.mv.db, so the file's absence shows that IFEXISTS=TRUE
		// stopped the connection from creating it.
		assertFalse(new File(missing + ".mv.db").exists());
	}

	// login as the login button runs it: the selected company, the typed user and password
	@Test
	void loginAction() throws Exception {
		EmpresaDocument.Empresa empresa = new ColibriEmpresa().xml;
		empresa.setNome("Login");
		empresa.getDbcolibri().setDatabase(prepare("action"));
		ColibriEmpresa.getDatabase().save(empresa);
		LoginShell login = new LoginShell(display, false);
		// Depends on the shell's layout: its second child holds the login fields, with the user
		// text at index 2 and the password text at index 5.
		Composite fields = (Composite) login.getChildren()[1];
		((Text) fields.getChildren()[2]).setText("admin");
		((Text) fields.getChildren()[5]).setText("secret");
		Table table = login.getTab_empresas().getTableContainer().getViewer().getTable();
		// save appends the company to the store, so it is the table's last row.
		table.select(table.getItemCount() - 1);
		Object stored = table.getItem(table.getItemCount() - 1).getData();
		try {
			login.loginAction.run();
		} finally {
			// Removes the company from the shared store even when the action throws, so later
			// tests find the store as it was.
			ColibriEmpresa.getDatabase().delete((EmpresaDocument.Empresa) stored);
		}
		assertEquals(ColibriDatabase.LOGIN_RESULT.LOGIN, login.getResult());
		assertEquals("admin", Colibri.PREFERENCES.LOGIN_USER.value.getString());
	}
}
