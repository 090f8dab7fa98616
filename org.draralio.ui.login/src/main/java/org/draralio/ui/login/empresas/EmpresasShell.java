/*
 * Modal dialog for creating or editing one company entry held by a LoginTab1Container. It builds
 * three tabs and a row of four buttons, then registers its own validator in a validation manager
 * that the tabs also register with. The backup and connection-test actions build
 * DatabaseParameters from the current, unsaved general-tab values. Saving writes those values into
 * the container's entry and asks the container to insert it.
 */
package org.draralio.ui.login.empresas;

import org.alrorio.eclipse.jface.CustomAction;
import org.alrorio.eclipse.jface.dialogs.message.ErrorDialog;
import org.alrorio.eclipse.jface.dialogs.message.InformationDialog;
import org.alrorio.eclipse.swt.graphics.ColorManager;
import org.alrorio.eclipse.swt.input.validation.IValidationManager;
import org.alrorio.eclipse.swt.input.validation.ValidationManager;
import org.alrorio.eclipse.swt.input.validation.field.IFieldRules;
import org.alrorio.eclipse.swt.widgets.CustomShell;
import org.alrorio.java.util.Debug;
import org.alrorio.java.util.MessageList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.draralio.api.Colibri;
import org.draralio.api.database.DatabaseParameters;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.empresas.tabs.backups.EmpresasTab3;
import org.draralio.ui.login.empresas.tabs.database.EmpresasTab2;
import org.draralio.ui.login.empresas.tabs.geral.EmpresasTab1;
import org.draralio.ui.login.shell.tabs.empresas.LoginTab1Container;
import org.draralio.ui.login.widgets.ColibriTextButton;
import org.draralio.xml.beans.empresas.EmpresaContainer;
import org.draralio.xml.beans.licencas.ColibriLicenca;
import org.draralio.xml.empresas.EmpresaDocument;

public class EmpresasShell extends CustomShell implements IFieldRules {
	
	/**
	 * Shared by the shell and its tabs. Errors reported here only go to debug output and are not
	 * shown to the user.
	 */
	private final IValidationManager validationManager = new ValidationManager() {
		@Override
		public void postError(String error){
			Debug.err(error);
		}
	};
	private EmpresasTab1 tab_geral;
	private EmpresasTab2 tab_database;
	private EmpresasTab3 tab_backups;
	private final LoginTab1Container tableContainer;
	/**
	 * Passed on to every validator through isEdited.
	 */
	private final boolean edited;
	
	
	public EmpresasTab1 getTab_geral() {
		return tab_geral;
	}
	
	public EmpresasTab2 getTab_database() {
		return tab_database;
	}
	
	public EmpresasTab3 getTab_backups() {
		return tab_backups;
	}
	
	public IValidationManager getValidationManager() {
		return validationManager;
	}
	
	public LoginTab1Container getTableContainer() {
		return tableContainer;
	}
	
	public ColibriLicenca getLicenca() {
		return tableContainer.getLicenca();
	}
	
	public EmpresaDocument.Empresa getEmpresa() {
		return tableContainer.getEmpresa();
	}
	
	public boolean getEdited() {
		return edited;
	}
	
	/**
	 * The order matters. Tabs must exist before registerValidator, because the validator's button
	 * check calls getParameters, which reads tab_geral. The title must be set before registration,
	 * because it is used as the registration key.
	 */
	public EmpresasShell(Shell parent, LoginTab1Container tableContainer, boolean edited) {
		super(parent, SWT.CLOSE|SWT.TITLE|SWT.PRIMARY_MODAL);
		
		this.tableContainer = tableContainer;
		this.edited = edited;
		
		setText(LABELS.login_empresas_window.toString());
		setImage(Colibri.ICONS.WINDOW_SHELL.getImage());
		
		setGridLayout();
		
		createTabs();
		// The action fields are instance initializers, which run right after super returns, so
		// they are already set when the buttons are bound to them.
		createButtons();
		
		registerValidator();
		
		pack();
		setCenteredLocation();
	}
	
	@Override
	public void dispose() {
		super.dispose();
	}
	
	// ------------------------------------------------------------------------------------------------
	
	private void createTabs() {
		CTabFolder tabFolder = new CTabFolder(this, SWT.NONE);
		GridData gd_tabFolder = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Starts the dialog as wide as its parent's current width; pack later sizes the height.
		gd_tabFolder.widthHint = getParent().getSize().x;
		tabFolder.setLayoutData(gd_tabFolder);
		tabFolder.pack();
		tabFolder.setBorderVisible(true);
		tabFolder.setSimple(false);
		tabFolder.setSelectionBackground(ColorManager.getColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
		
		tab_geral = new EmpresasTab1(tabFolder, this);
		tab_database = new EmpresasTab2(tabFolder, this);
		tab_backups = new EmpresasTab3(tabFolder, this);
		
	}
	
	// ------------------------------------------------------------------------------------------------
	
	private void createButtons() {
		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(new GridLayout(4, false));
		composite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		
		new ColibriTextButton(composite, LABELS.botao_backup.toString())
		.setSelectionAction(executarBackupAction);
		new ColibriTextButton(composite, LABELS.botao_testar.toString())
		.setSelectionAction(testarLigacaoAction);
		new ColibriTextButton(composite, LABELS.botao_gravar.toString())
		.setSelectionAction(gravarRegistoAction);
		new ColibriTextButton(composite, LABELS.botao_sair.toString())
		.setSelectionAction(new CustomAction() {
			@Override
			public void run() {
				EmpresasShell.this.dispose();
			}
		});
	}
	
	// ------------------------------------------------------------------------------------------------
	
	public final CustomAction executarBackupAction = new CustomAction() {
		@Override
		public void run() {
			try {
				// Uses the values currently in the fields, so a backup can run before the entry is
				// saved.
				DatabaseParameters parameters = getParameters();
				parameters.executeBackup();
				InformationDialog.open(LABELS.info_database_backupefectuado.toString());
			} catch (Exception e) {
				e.printStackTrace();
				// The exception is wrapped in a MessageList so the error dialog can show its text.
				ErrorDialog.open(LABELS.erro_database_backupfalhado.toString(), new MessageList(e));
			}
		}
	};
	public final CustomAction testarLigacaoAction = new CustomAction() {
		@Override
		public void run() {
			try {
				DatabaseParameters parameters = getParameters();
				parameters.checkConnection();
				InformationDialog.open(LABELS.info_database_ligacaoefectuada.toString());
			} catch (Exception e) {
				e.printStackTrace();
				ErrorDialog.open(LABELS.erro_database_ligacaofalhada.toString(), new MessageList(e));
			}
		}
	};
	
	public final CustomAction gravarRegistoAction = new CustomAction() {
		@Override
		public void run() {
			// While the shared manager reports any error, the click does nothing.
			if (!validationManager.hasError()) {
				// Unlike getParameters, this writes the field values into the container's own
				// entry before insertObject reads it.
				tab_geral.updateModel(getEmpresa());
				MessageList errorsList = tableContainer.insertObject();
				// The dialog closes only when ErrorDialog.open returns false for the list returned
				// by insertObject; otherwise it stays open for correction.
				if (!ErrorDialog.open(errorsList))
					EmpresasShell.this.dispose();
			}
		}
	};
	
	// ------------------------------------------------------------------------------------------------	
	
	private void registerValidator() {
		EmpresasShellValidator validator = new EmpresasShellValidator(this);
		// Registered under the window title set in the constructor.
		validationManager.register(getText(), validator);
	}
	
	//-----------------------------------------------------------------------------------------------
	
	public DatabaseParameters getParameters() {
		// The entry is wrapped in a new EmpresaContainer, and its xml receives the general tab's
		// current values through updateModel. Whatever updateModel returns becomes the parameters
		// source.
		EmpresaDocument.Empresa empresa = new EmpresaContainer(getEmpresa()).xml;
		return new DatabaseParameters(tab_geral.updateModel(empresa));
	}
	
}
