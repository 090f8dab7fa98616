/*
 * Keeps the companies tab's toolbar actions and table enabled state in line with the current
 * selection, row count and lock preference. Rows are not checked, and errors pass through
 * unchanged.
 */
package org.draralio.ui.login.shell.tabs.empresas;

import org.alrorio.eclipse.swt.input.validation.field.FieldError;
import org.alrorio.eclipse.swt.input.validation.table.TableValidator;
import org.draralio.api.Colibri;
import org.draralio.xml.empresas.EmpresaDocument;

public class LoginTab1Validator extends TableValidator<EmpresaDocument.Empresa> {

    //----------------------------------
    // VARIABLES
    //----------------------------------

    private final LoginTab1 tab;

    //----------------------------------
    // CONSTRUCTORS
    //----------------------------------

    public LoginTab1Validator(LoginTab1 tab) {
        // Requires the tab's container to be built already; otherwise getTableContainer() is null
        // and this line throws.
        super(tab.getTableContainer().getViewer());
        this.tab = tab;
    }

    //----------------------------------
    // VALIDATE
    //----------------------------------

    @Override
    public void validateLine(EmpresaDocument.Empresa element) {
    }

    /**
     * Enables all four actions, then disables those the current state rules out: removal needs a
     * selected row, and export needs a non-empty table. For an empty table with no selection, only
     * new and import stay enabled. The table itself is disabled while the DEFAULTS_LOCK preference
     * is true.
     */
    @Override
    public void validateButtons() {
        tab.novoRegistoAction.enable();
        tab.anularRegistoAction.enable();
        tab.importarRegistoAction.enable();
        tab.exportarRegistoAction.enable();
        tab.getTableContainer().setEnabled(!Colibri.PREFERENCES.DEFAULTS_LOCK.value.getBoolean());
        EmpresaDocument.Empresa selection = tab.getTableContainer().getSelectionElement();
        if (selection == null) {
            tab.anularRegistoAction.disable();
        }
        if (tab.getTableContainer().isEmpty()) {
            tab.exportarRegistoAction.disable();
        }
    }

    @Override
    public String processError(FieldError.ERRORS code, String error, String value) {
        // Returns the error message unchanged and ignores the code and value.
        return error;
    }
}
