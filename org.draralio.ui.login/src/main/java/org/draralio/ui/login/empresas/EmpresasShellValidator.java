/*
 * Validator for the dialog itself. It checks no input of its own and only sets button enablement.
 * Backup and save are enabled, test connection is enabled unless the parameters describe an
 * embedded H2 database, and all three are disabled while the shared manager reports any error.
 */
package org.draralio.ui.login.empresas;

import org.draralio.ui.login.widgets.FieldValidator;

public class EmpresasShellValidator extends FieldValidator {
	
	private final EmpresasShell shell;
	
	public EmpresasShellValidator(EmpresasShell shell) {
		this.shell = shell;
	}
	
	@Override
	public boolean isEdited() {
		return shell.getEdited();
	}
	
	@Override
	public void validateInput(){}
	
	@Override
	public void validateButtons() {
		
		//activar todos os botões
		shell.executarBackupAction.enable();
		// Parameters are rebuilt from the current fields on every pass.
		shell.testarLigacaoAction.setEnabled(!shell.getParameters().isH2Embedded());
		shell.gravarRegistoAction.enable();
		
		//se houver erros, desactivar os botões
		if (getManager().hasError()) {
			shell.executarBackupAction.disable();
			shell.testarLigacaoAction.disable();
			shell.gravarRegistoAction.disable();
		}
		
	}
	
}
