package org.draralio.ui.login.empresas.tabs.geral;

import org.draralio.ui.login.widgets.FieldValidator;

/**
 * The general tab has no input or button rules. It only reports the shell's edited state.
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
    }

    @Override
    public void validateButtons() {
    }

}
