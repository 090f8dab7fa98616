package org.draralio.api.database;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.alrorio.java.util.StringList;
import org.draralio.api.Colibri;
import org.draralio.xml.beans.StringConverter;
import org.draralio.xml.beans.licencas.ColibriLicenca;
import org.draralio.xml.empresas.EmpresaDocument;

/**
 * A company's database connection and backup settings, read from its dbcolibri element.
 */
public class DatabaseParameters {

	/** Null while the driver text is empty or unknown. */
	public final DRIVERS driver;
	public final String database;
	public final DRIVERS.Backup backup;
	private final String host;
	private final String properties;
	private final String user;
	private final String password;

	public DatabaseParameters(EmpresaDocument.Empresa empresa) {
		EmpresaDocument.Empresa.Dbcolibri db = empresa.getDbcolibri();
		String name = StringConverter.trim(db.getDriver());
		driver = Arrays.asList(DRIVERS.NAMES).contains(name) ? DRIVERS.valueOf(name) : null;
		host = StringConverter.trim(db.getHost());
		database = StringConverter.trim(db.getDatabase());
		properties = StringConverter.trim(db.getProperties());
		user = StringConverter.trim(db.getUtilizador());
		String coded = StringConverter.trim(db.getPassword());
		password = coded.isEmpty() ? "" : Colibri.PASSWORD_CIPHER.decode(coded);
		EmpresaDocument.Empresa.Dbcolibri.Backups b = db.getBackups();
		backup = b == null ? new DRIVERS.Backup("", "", "")
				: new DRIVERS.Backup(StringConverter.trim(b.getFolder()), StringConverter.trim(b.getCommand()), StringConverter.trim(b.getArguments()));
	}

	public boolean isH2Embedded() {
		return driver == DRIVERS.H2 && host.isEmpty();
	}

	/**
	 * Only H2 may leave the host empty. Without a valid licence only this machine may be named.
	 */
	public boolean isHostValid(ColibriLicenca licenca) {
		if (host.isEmpty())
			return driver == DRIVERS.H2;
		return licenca.isValid() || host.matches("(localhost|127\\.0\\.0\\.1)(:\\d+)?");
	}

	/** The properties are appended to the driver's URL as written. */
	Connection getConnection() throws SQLException {
		return DriverManager.getConnection(driver.url(host, database) + properties, user, password);
	}

	public void checkConnection() throws SQLException {
		getConnection().close();
	}

	/**
	 * Runs the backup command with its arguments in the backup folder, or H2's script export when
	 * no command is set. The file is named after the database and the time.
	 */
	public void executeBackup() throws Exception {
		String name = new File(database.isEmpty() ? DRIVERS.DEFAULT_DATABASE : database).getName();
		String file = Path.of(backup.folder, name + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".sql").toString();
		if (backup.command.isEmpty()) {
			org.h2.tools.Script.process(driver.url(host, database) + properties, user, password, file, "", "");
			return;
		}
		String[] address = (host + ":" + driver.port).split(":");
		StringList command = new StringList(backup.command);
		for (String argument : backup.arguments)
			command.add(argument.replace("{host}", address[0]).replace("{port}", address[1]).replace("{user}", user)
					.replace("{database}", database).replace("{file}", file));
		ProcessBuilder builder = new ProcessBuilder(command).directory(new File(backup.folder)).redirectErrorStream(true);
		// The password goes to pg_dump and mysqldump through their environment.
		builder.environment().put("PGPASSWORD", password);
		builder.environment().put("MYSQL_PWD", password);
		Process process = builder.start();
		String output = new String(process.getInputStream().readAllBytes());
		if (process.waitFor() != 0) {
			// A tool that fails may leave an empty file behind.
			new File(file).delete();
			throw new Exception(command.get(0) + " (" + process.exitValue() + "): " + output);
		}
	}
}
