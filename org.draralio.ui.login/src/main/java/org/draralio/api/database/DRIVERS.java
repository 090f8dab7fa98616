package org.draralio.api.database;

import java.util.Arrays;

import org.alrorio.java.util.StringList;
import org.draralio.api.Colibri;

/**
 * The database servers a company may use, with their JDBC URL and backup defaults. Backup
 * arguments hold the placeholders {host}, {port}, {user}, {database} and {file}.
 */
public enum DRIVERS {
	H2("jdbc:h2:tcp://", "9092", "", ""),
	POSTGRESQL("jdbc:postgresql://", "5432", "pg_dump", "-w -h {host} -p {port} -U {user} -f {file} {database}"),
	MYSQL("jdbc:mariadb://", "3306", "mysqldump", "--protocol=TCP -h {host} -P {port} -u {user} -r {file} {database}");

	/** The names in enum order, so a combo index is the ordinal. */
	public static final String[] NAMES = StringList.valueOf(Arrays.asList(values())).toArray();

	/** An embedded H2 with no database name uses this file in the databases folder. */
	static final String DEFAULT_DATABASE = "colibri";

	private final String prefix;
	final String port;
	public final Backup backup;

	DRIVERS(String prefix, String port, String command, String arguments) {
		this.prefix = prefix;
		this.port = port;
		backup = new Backup(Colibri.FOLDERS.BACKUPS.folder, command, arguments);
	}

	/** H2 with no host is an embedded file, which must already exist. */
	String url(String host, String database) {
		if (this == H2 && host.isEmpty())
			return "jdbc:h2:" + (database.isEmpty() ? Colibri.FOLDERS.DATABASES.folder + "/" + DEFAULT_DATABASE : database) + ";IFEXISTS=TRUE";
		return prefix + host + "/" + database;
	}

	public static class Backup {
		public final String folder;
		public final String command;
		public final StringList arguments;

		Backup(String folder, String command, String arguments) {
			this.folder = folder;
			this.command = command;
			this.arguments = arguments.isBlank() ? new StringList() : new StringList(arguments.trim().split("\\s+"));
		}
	}
}
