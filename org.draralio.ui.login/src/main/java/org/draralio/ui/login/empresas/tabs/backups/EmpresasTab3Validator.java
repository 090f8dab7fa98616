/*
 * Validator for the backups tab. It marks the folder field invalid when the backup folder named in
 * freshly built parameters does not exist on disk. For an embedded H2 database it disables the
 * command and arguments actions, which also disables their text fields; otherwise all three
 * actions are enabled.
 */
package org.draralio.ui.login.empresas.tabs.backups;

import java.io.File;

import org.alrorio.eclipse.swt.input.validation.field.FieldError;
import org.draralio.api.database.DatabaseParameters;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.widgets.FieldValidator;

public class EmpresasTab3Validator extends FieldValidator {
	
	private final EmpresasTab3 tab;
	
	public EmpresasTab3Validator(EmpresasTab3 tab) {
		this.tab = tab;
	}
	
	@Override
	public boolean isEdited() {
		return tab.getShell().getEdited();
	}
	
	@Override
	public void validateInput() {
		DatabaseParameters parameters = tab.getShell().getParameters();
		
		// The path comes from the parameters object, not straight from the text field.
		if (!new File(parameters.backup.folder).exists())
			getProperty(LABELS.login_empresas_backups_folder.name()).setError(FieldError.ERRORS.INVALID_VALUE);
		
	}
	
	@Override
	public void validateButtons() {
		//activar todos os botões
		tab.folderSearchAction.enable();
		tab.commandSearchAction.enable();
		tab.argumentsLoadAction.enable();
		
		DatabaseParameters parameters = tab.getShell().getParameters();
		// The folder action and its field stay enabled in the embedded H2 case.
		if (parameters.isH2Embedded()) {
			tab.commandSearchAction.disable();
			tab.argumentsLoadAction.disable();
		}
		
	}
	
}
