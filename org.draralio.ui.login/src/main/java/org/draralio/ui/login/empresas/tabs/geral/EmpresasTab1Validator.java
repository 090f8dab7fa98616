package org.draralio.ui.login.empresas.tabs.geral;

import java.time.format.DateTimeParseException;

import org.alrorio.eclipse.swt.input.validation.field.FieldError;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.widgets.FieldValidator;
import org.draralio.xml.beans.StringConverter;

/**
 * The general tab's one input rule is a creation date that parses; it has no button rules.
 */
public class EmpresasTab1Validator extends FieldValidator {
    private final EmpresasTab1 tab;

    public EmpresasTab1Validator(EmpresasTab1 tab) {
        this.tab = tab;
    }

    @Override
    public boolean isEdited() {
        return tab.getShell().getEdited();
    }

    @Override
    public void validateInput() {
        // A date that does not parse would stop updateModel before the database tab.
        try {
            StringConverter.toCalendar(tab.getText_datacriacao().getText());
        } catch (DateTimeParseException e) {
            getProperty(LABELS.login_empresas_data.name()).setError(FieldError.ERRORS.INVALID_VALUE);
        }
    }

    @Override
    public void validateButtons() {
    }

}
