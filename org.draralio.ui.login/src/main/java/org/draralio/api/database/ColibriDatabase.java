package org.draralio.api.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.alrorio.java.util.ErrorList;
import org.draralio.api.language.LABELS;
import org.draralio.xml.beans.licencas.ColibriLicenca;

/**
 * Logs a user into a company's database.
 */
public class ColibriDatabase {

	public enum LOGIN_RESULT {
		EXIT, LOGIN, RESTART
	}

	/**
	 * Checks the user and password in table utilizadores. An unknown user and a wrong password
	 * give the same error.
	 */
	public static ErrorList login(ColibriLicenca licenca, DatabaseParameters parameters, String user, String password) {
		ErrorList list = new ErrorList();
		try (Connection connection = parameters.getConnection();
				PreparedStatement statement = connection.prepareStatement("SELECT password FROM utilizadores WHERE nome = ?")) {
			statement.setString(1, user);
			ResultSet result = statement.executeQuery();
			// Compared here, since a MySQL collation may ignore case.
			if (!result.next() || !password.equals(result.getString(1)))
				list.errors().add(LABELS.erro_login_invalido.toString());
		} catch (SQLException e) {
			list.errors().add(LABELS.erro_database_ligacaofalhada + ": " + e.getMessage());
		}
		return list;
	}
}
