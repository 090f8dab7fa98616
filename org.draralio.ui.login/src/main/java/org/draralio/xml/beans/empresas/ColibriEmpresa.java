package org.draralio.xml.beans.empresas;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;

import org.alrorio.java.io.CustomFile;
import org.alrorio.java.util.Debug;
import org.alrorio.java.util.MessageList;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlOptions;
import org.draralio.api.Colibri;
import org.draralio.api.database.DRIVERS;
import org.draralio.xml.empresas.EmpresaDocument;
import org.draralio.xml.empresas.EmpresasDocument;

/**
 * A new company, created today with an embedded H2 database, and the companies store.
 */
public class ColibriEmpresa {

	public final EmpresaDocument.Empresa xml = EmpresaDocument.Factory.newInstance().addNewEmpresa();

	private static Database database;

	public ColibriEmpresa() {
		xml.setData(Calendar.getInstance());
		EmpresaDocument.Empresa.Dbcolibri dbcolibri = xml.addNewDbcolibri();
		// The editor's driver combo selects by name and its database tab reads the password unguarded.
		dbcolibri.setDriver(DRIVERS.H2.name());
		dbcolibri.setPassword("");
	}

	/**
	 * The companies store, loaded from its file on first use.
	 */
	public static Database getDatabase() {
		if (database == null)
			database = new Database();
		return database;
	}

	/**
	 * Every company in one XML file; each change is written at once.
	 */
	public static class Database {

		private final File file = Colibri.FILES.DATABASES.EMPRESAS.parameters.toFile();
		private EmpresasDocument document;

		private Database() {
			load();
		}

		private void load() {
			document = EmpresasDocument.Factory.newInstance();
			document.addNewEmpresas();
			try {
				if (file.exists())
					document = EmpresasDocument.Factory.parse(file);
			} catch (Exception e) {
				Debug.err(e.getMessage());
			}
		}

		private MessageList write() {
			try {
				document.save(file, new XmlOptions().setSavePrettyPrint());
				return new MessageList();
			} catch (Exception e) {
				return new MessageList(e);
			}
		}

		/**
		 * The stored companies themselves: changes made on them are kept by save.
		 */
		public Collection<EmpresaDocument.Empresa> getCollection() {
			return Arrays.asList(document.getEmpresas().getEmpresaArray());
		}

		/**
		 * A company of the store is saved as it stands; any other is added as a copy.
		 */
		public MessageList save(EmpresaDocument.Empresa empresa) {
			if (getCollection().stream().noneMatch(e -> e == empresa))
				document.getEmpresas().addNewEmpresa().set(empresa);
			return write();
		}

		public MessageList delete(EmpresaDocument.Empresa empresa) {
			XmlCursor cursor = empresa.newCursor();
			cursor.removeXml();
			cursor.dispose();
			return write();
		}

		/**
		 * Replaces the store by the file, only when it is a valid companies file.
		 */
		public boolean copyDatabaseFrom(File source) {
			try {
				if (!EmpresasDocument.Factory.parse(source).validate() || !new CustomFile(source).copyTo(file))
					return false;
			} catch (Exception e) {
				return false;
			}
			load();
			return true;
		}

		public boolean copyDatabaseTo(File target) {
			return new CustomFile(file).copyTo(target);
		}
	}
}
