/*
 * Backups tab of the company dialog, with rows for folder, command and arguments; each row has a
 * label, a text field and a button. At construction it registers a validator under the tab title
 * in the shell's shared manager, then fills the fields from the entry's backups element.
 * updateModel writes the fields back into a backups element the caller supplies. Each action
 * overrides setEnabled to toggle its text field too, so disabling an action from the validator
 * also locks that field.
 */
package org.draralio.ui.login.empresas.tabs.backups;

import java.io.File;

import org.alrorio.eclipse.jface.CustomAction;
import org.alrorio.eclipse.swt.dialogs.file.FileImport;
import org.alrorio.eclipse.swt.dialogs.file.FolderDialog;
import org.alrorio.eclipse.swt.input.support.TraverseSupport;
import org.alrorio.eclipse.swt.input.validation.field.IFieldRules;
import org.alrorio.eclipse.swt.widgets.CustomCTabItem;
import org.alrorio.java.input.FieldFormat;
import org.alrorio.java.io.Folder;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.draralio.api.Colibri;
import org.draralio.api.database.DatabaseParameters;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.empresas.EmpresasShell;
import org.draralio.ui.login.widgets.ColibriTextButton;
import org.draralio.xml.beans.StringConverter;
import org.draralio.xml.empresas.EmpresaDocument;

public class EmpresasTab3 extends CustomCTabItem implements IFieldRules {
	
	/**
	 * Used by the validator to reach the shared parameters and edit flag.
	 */
	public EmpresasShell getShell() {
		return shell;
	}
	
	private Label label_folder;
	private Text text_folder;
	
	private Label label_command;
	private Text text_command;
	
	private Label label_arguments;
	private Text text_arguments;
	
	private final EmpresasShell shell;
	
	// ------------------------------------------------------------------------------------------------
	
	public EmpresasTab3(CTabFolder parent, EmpresasShell shell) {
		// Contents must be created before registerValidator, which binds the label and text
		// widgets. updateTarget also needs those widgets.
		super(parent, SWT.NONE);
		this.shell = shell;
		
		// The tab text must be set before registerValidator, which uses it as the key in the
		// shell's manager.
		setText(LABELS.login_empresas_tab_backups.toString());
		setControl(createContents());
		
		registerValidator();
		updateTarget();
	}
	
	// ------------------------------------------------------------------------------------------------
	
	private Composite createContents() {
		Composite composite = new Composite(getParent(), SWT.NONE);
		// Three columns match the label, text and button of each row.
		composite.setLayout(new GridLayout(3, false));
		
		TraverseSupport traverseSupport = new TraverseSupport(true);
		
		// ---
		label_folder = new Label(composite, SWT.NONE);
		label_folder.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_folder.setText(LABELS.login_empresas_backups_folder.toString());
		
		text_folder = new Text(composite, SWT.BORDER);
		text_folder.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		traverseSupport.add(text_folder);
		
		new ColibriTextButton(composite, LABELS.botao_procurar.toString())
		.setSelectionAction(folderSearchAction);
		
		//---
		label_command = new Label(composite, SWT.NONE);
		label_command.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_command.setText(LABELS.login_empresas_backups_command.toString());
		
		text_command = new Text(composite, SWT.BORDER);
		text_command.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		traverseSupport.add(text_command);
		
		new ColibriTextButton(composite, LABELS.botao_procurar.toString())
		.setSelectionAction(commandSearchAction);
		
		//---
		label_arguments = new Label(composite, SWT.NONE);
		label_arguments.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_arguments.setText(LABELS.login_empresas_backups_arguments.toString());
		
		text_arguments = new Text(composite, SWT.BORDER);
		text_arguments.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		traverseSupport.add(text_arguments);
		
		new ColibriTextButton(composite, LABELS.botao_carregar.toString())
		.setSelectionAction(argumentsLoadAction);
		
		return composite;
	}
	
	// ------------------------------------------------------------------------------------------------
	
	public final CustomAction folderSearchAction = new CustomAction() {
		@Override
		public void run() {
			// The picker opens at the backups folder. A null result leaves the field unchanged.
			Folder folder = new FolderDialog(shell, new String[0]).folderPicker(Colibri.FOLDERS.BACKUPS.folder);
			if (folder!=null) {
				text_folder.setText(folder.getAbsolutePath());
			}
		}
		@Override
		public void setEnabled(boolean enabled) {
			// Keeps the folder field's enabled state in step with this action.
			text_folder.setEnabled(enabled);
			super.setEnabled(enabled);
		}
	};
	
	public final CustomAction commandSearchAction = new CustomAction() {
		@Override
		public void run() {
			DatabaseParameters parameters = shell.getParameters();
			// The filter is the driver's backup command name followed by ".*". For example, a
			// command "backup" gives the filter "backup.*", matching any extension.
			File file = new FileImport(shell, new String[]{parameters.driver.backup.command+".*"}).filePicker();
			if (file!=null) {
				text_command.setText(file.getAbsolutePath());
			}
		}
		@Override
		public void setEnabled(boolean enabled) {
			text_command.setEnabled(enabled);
			super.setEnabled(enabled);
		}
	};
	
	public final CustomAction argumentsLoadAction = new CustomAction() {
		@Override
		public void run() {
			DatabaseParameters parameters = shell.getParameters();
			// Folder and command are filled from driver defaults only when they are empty.
			// Arguments are always replaced by the driver's default arguments.
			if (text_folder.getText().isEmpty())
				text_folder.setText(parameters.driver.backup.folder);
			if (text_command.getText().isEmpty())
				text_command.setText(parameters.driver.backup.command);
			text_arguments.setText(parameters.driver.backup.arguments.toString());
		}
		@Override
		public void setEnabled(boolean enabled) {
			text_arguments.setEnabled(enabled);
			super.setEnabled(enabled);
		}
	};
	
	// ------------------------------------------------------------------------------------------------
	
	private void registerValidator() {
		EmpresasTab3Validator validator = new EmpresasTab3Validator(this);
		// Folder and command are limited to strings of up to 255 characters. Arguments are
		// registered without a format.
		validator.register(LABELS.login_empresas_backups_folder.name(),
				label_folder, text_folder,
				new FieldFormat(FieldFormat.TYPES.STRING, 255, new char[0]), NONE);
		validator.register(LABELS.login_empresas_backups_command.name(),
				label_command, text_command,
				new FieldFormat(FieldFormat.TYPES.STRING, 255, new char[0]), NONE);
		validator.register(LABELS.login_empresas_backups_arguments.name(),
				label_arguments, text_arguments, NONE);
		// Registered under the tab title set in the constructor.
		shell.getValidationManager().register(getText(), validator);
	}
	
	// ------------------------------------------------------------------------------------------------
	
	private void updateTarget(){
		// getDbcolibri is used without a null check. If the backups element is missing, the fields
		// stay empty.
		EmpresaDocument.Empresa.Dbcolibri.Backups backups = shell.getEmpresa().getDbcolibri().getBackups();
		if (backups!=null) {
			// If one assignment throws, the exception is printed and the remaining fields are left
			// unset.
			try {
				text_folder.setText(StringConverter.trim(backups.getFolder()));
				text_command.setText(StringConverter.trim(backups.getCommand()));
				text_arguments.setText(StringConverter.trim(backups.getArguments()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * If a setter throws, the exception is printed and later fields are not written, so the
	 * element may be only partly updated.
	 */
	public void updateModel(EmpresaDocument.Empresa.Dbcolibri.Backups backups) {
		try {
			backups.setFolder(StringConverter.trim(text_folder.getText()));
			backups.setCommand(StringConverter.trim(text_command.getText()));
			backups.setArguments(StringConverter.trim(text_arguments.getText()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
