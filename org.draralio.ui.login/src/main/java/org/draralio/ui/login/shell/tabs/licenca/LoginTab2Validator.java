/*
 * Validates the license tab: it reports itself as edited and marks the file field in error
 * whenever the tab's current license is not valid.
 */
package org.draralio.ui.login.shell.tabs.licenca;

import org.alrorio.eclipse.swt.input.validation.field.FieldError;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.widgets.FieldValidator;
import org.draralio.xml.beans.licencas.ColibriLicenca;

public class LoginTab2Validator extends FieldValidator {

    //----------------------------------
    // VARIABLES
    //----------------------------------

    private final LoginTab2 tab;

    //----------------------------------
    // CONSTRUCTORS
    //----------------------------------

    public LoginTab2Validator(LoginTab2 tab) {
        this.tab = tab;
    }

    @Override
    public boolean isEdited() {
        // Returns true on every call, whatever the field contents.
        return true;
    }

    @Override
    public void validateInput() {
        // Reads the license at validation time, so the check follows the latest load.
        ColibriLicenca licenca = tab.getLicenca();
        if (!licenca.isValid()) {
            // This key must match the one LoginTab2.registerValidator used for the file field.
            getProperty(LABELS.login_licenca_ficheiro.name()).setError(FieldError.ERRORS.USER_DEFINED);
        }
    }

    @Override
    public void validateButtons() {
    }
}
