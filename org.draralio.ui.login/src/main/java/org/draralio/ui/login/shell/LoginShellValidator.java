/*
 * Keeps the shell's login action enabled only when a company can be used and the fields are free
 * of errors. isEdited always reports true, and validateInput adds no checks of its own.
 */
package org.draralio.ui.login.shell;

import org.draralio.api.Colibri;
import org.draralio.ui.login.widgets.FieldValidator;
import org.draralio.xml.empresas.EmpresaDocument;

///////////////////////////////////

public class LoginShellValidator extends FieldValidator {
  private final LoginShell shell;

  public LoginShellValidator(LoginShell shell) {
    this.shell = shell;
  }

  @Override
  public boolean isEdited() {
    return true;
  }

  @Override
  public void validateInput() {
  }

  @Override
  public void validateButtons() {
    // Row 0 enables the action regardless of licence; any other row needs MULTI_EMPRESA. For
    // example, row 2 with a licence lacking it is disabled. The two later checks can only disable,
    // overriding this result.
    shell.loginAction.setEnabled(shell.getTab_empresas().getTableContainer().getSelectionIndex() == 0
                                 || shell.getLicenca().allows(Colibri.FUNCIONALIDADES.MULTI_EMPRESA));
    EmpresaDocument.Empresa empresa = shell.getTab_empresas().getTableContainer().getSelectionElement();
    if (empresa == null) {
      shell.loginAction.disable();
    }

    if (getManager().hasError()) {
      shell.loginAction.disable();
    }
  }
}
