/*
 * Adds the database tab's cross-field rules, reading the shell's DatabaseParameters rather than
 * the widgets. The host must pass a check that depends on the licence, and a database name is
 * required unless H2 runs embedded. validateButtons keeps the file-search action enabled only for
 * the H2 driver.
 */
package org.draralio.ui.login.empresas.tabs.database;

import org.alrorio.eclipse.swt.input.validation.field.FieldError;
import org.draralio.api.database.DRIVERS;
import org.draralio.api.database.DatabaseParameters;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.widgets.FieldValidator;

public class EmpresasTab2Validator extends FieldValidator {
    private final EmpresasTab2 tab;

    public EmpresasTab2Validator(EmpresasTab2 tab) {
        this.tab = tab;
    }

    @Override
    public boolean isEdited() {
        return tab.getShell().getEdited();
    }

    @Override
    public void validateInput() {
        // Parametros,
        DatabaseParameters parameters = tab.getShell().getParameters();
        // host - server,
        if (!parameters.isHostValid(tab.getShell().getLicenca())) {
            getProperty(LABELS.login_empresas_database_host.name()).setError(FieldError.ERRORS.INVALID_VALUE);
        }
        // database,
        if (!parameters.isH2Embedded() && parameters.database.isEmpty()) {
            getProperty(LABELS.login_empresas_database_database.name()).setError(FieldError.ERRORS.INVALID_VALUE);
        }
    }

    @Override
    public void validateButtons() {
        // The action is enabled first on every pass, so switching back to H2 turns it on again
        // after an earlier disable.
        tab.databaseSearchAction.enable();
        //
        DatabaseParameters parameters = tab.getShell().getParameters();
        // search for a database file only with H2,
        if (parameters.driver != DRIVERS.H2) {
            tab.databaseSearchAction.disable();
        }
    }

}
