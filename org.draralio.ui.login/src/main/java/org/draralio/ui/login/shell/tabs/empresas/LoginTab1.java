/*
 * Builds the companies tab of the login shell: a toolbar of four actions above a single-selection
 * table whose rows are the company records from ColibriEmpresa's database. The constructor creates
 * the widgets first and then registers a LoginTab1Validator under the tab's text. The validator's
 * constructor reads the table container, so the container must already exist. The new and remove
 * actions go through LoginTab1Container. Import and export copy the whole database to or from a
 * file the user picks, and refresh the table after a copy that succeeds.
 */
package org.draralio.ui.login.shell.tabs.empresas;

import java.io.File;

import org.alrorio.eclipse.jface.CustomAction;
import org.alrorio.eclipse.jface.dialogs.message.ErrorDialog;
import org.alrorio.eclipse.jface.dialogs.message.QuestionDialog;
import org.alrorio.eclipse.swt.dialogs.file.FileExport;
import org.alrorio.eclipse.swt.dialogs.file.FileImport;
import org.alrorio.eclipse.swt.widgets.CustomCTabItem;
import org.alrorio.eclipse.swt.widgets.CustomTable;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.draralio.api.Colibri;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.shell.LoginShell;
import org.draralio.ui.login.widgets.ColibriToolItem;
import org.draralio.xml.beans.empresas.ColibriEmpresa;

public class LoginTab1 extends CustomCTabItem {

    //----------------------------------
    // ENUMS
    //----------------------------------

    public enum COLUMNS {

        /**
         * The order of these constants sets the column order. LoginTab1LabelProvider maps index 0
         * to the name, 1 to the driver, 2 to the host and 3 to the database, so any reordering
         * here needs the same change there.
         */
        NOME(LABELS.login_empresas_nome.toString(), SWT.NONE),
        DRIVER(LABELS.login_empresas_database_driver.toString(), SWT.NONE),
        HOST(LABELS.login_empresas_database_host.toString(), SWT.NONE),
        DATABASE(LABELS.login_empresas_database_database.toString(), SWT.NONE);

        /**
         * label is the column header text, and style is the SWT style passed when the column is
         * created.
         */
        public final String label;
        public final int style;

        COLUMNS(String label, int style) {
            this.label = label;
            this.style = style;
        }
    }

    //----------------------------------
    // VARIABLES
    //----------------------------------

    private final LoginShell shell;
    /**
     * Set once by createTableContainer during construction and null before that, which is why
     * registerValidator runs after setControl.
     */
    private LoginTab1Container tableContainer;

    public LoginTab1Container getTableContainer() {
        return tableContainer;
    }

    //----------------------------------
    // CONSTRUCTOR
    //----------------------------------

    public LoginTab1(CTabFolder tabFolder, LoginShell shell) {
        super(tabFolder, SWT.NONE);
        // shell must be assigned before createContents, because createTableContainer passes it to
        // the container and the file pickers in the actions use it.
        this.shell = shell;
        // This text is also the key that registerValidator registers under, so it has to be set
        // first.
        setText(LABELS.login_tab_empresas.toString());
        setControl(createContents());
        // Runs last because LoginTab1Validator's constructor calls
        // getTableContainer().getViewer(), which would fail on a null container before
        // createContents has run.
        registerValidator();
    }

    //----------------------------------
    // WIDGETS
    //----------------------------------

    private Composite createContents() {
        Composite composite = new Composite(getParent(), SWT.NONE);
        // A single-column grid puts the toolbar above the table container.
        composite.setLayout(new GridLayout());
        createToolBar(composite);
        createTableContainer(composite);
        return composite;
    }

    private void createTableContainer(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new FillLayout());
        // Grabbing space in both directions lets the table fill everything below the toolbar.
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        CustomTable table = new CustomTable(composite, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
        // Creates one column per COLUMNS constant, in declaration order, with its style and
        // header.
        for (COLUMNS column : COLUMNS.values()) {
            table.createColumn(column.style).setText(column.label);
        }
        table.addResizeListener(0);
        TableViewer tableViewer = new TableViewer(table);
        tableViewer.setLabelProvider(new LoginTab1LabelProvider());
        tableContainer = new LoginTab1Container(tableViewer, shell);
        // Runs after the container's constructor has called updateTable, so selecting row 0
        // targets the freshly filled table.
        table.select(0);
    }

    private void createToolBar(Composite parent) {
        ToolBar toolBar = new ToolBar(parent, SWT.NONE);
        ColibriToolItem toolItem;
        // The action fields are instance initializers, which Java runs right after the superclass
        // constructor returns, so they are already set when the constructor body reaches this
        // method.
        toolItem = new ColibriToolItem(toolBar, LABELS.operacao_registo_novo.toString());
        toolItem.setImage(Colibri.ICONS.ACTION_NOVO);
        toolItem.setSelectionAction(novoRegistoAction);
        toolItem = new ColibriToolItem(toolBar, LABELS.operacao_registo_anular.toString());
        toolItem.setImage(Colibri.ICONS.ACTION_ANULAR);
        toolItem.setSelectionAction(anularRegistoAction);
        toolItem = new ColibriToolItem(toolBar, LABELS.operacao_registo_importar.toString());
        toolItem.setImage(Colibri.ICONS.ACTION_IMPORTAR);
        toolItem.setSelectionAction(importarRegistoAction);
        toolItem = new ColibriToolItem(toolBar, LABELS.operacao_registo_exportar.toString());
        toolItem.setImage(Colibri.ICONS.ACTION_EXPORTAR);
        toolItem.setSelectionAction(exportarRegistoAction);
    }

    //----------------------------------
    // ACTIONS
    //----------------------------------

    public final CustomAction novoRegistoAction = new CustomAction() {

        @Override
        public void run() {
            // Opens the editor for a new record through the container; the table is not refreshed
            // here.
            tableContainer.createObject();
        }
    };

    public final CustomAction anularRegistoAction = new CustomAction() {

        @Override
        public void run() {
            // The record is removed only after the user confirms. The MessageList returned by
            // removeObject is passed straight to ErrorDialog.open.
            if (QuestionDialog.open(LABELS.pergunta_registo_anular.toString())) {
                ErrorDialog.open(tableContainer.removeObject());
            }
        }
    };

    public final CustomAction importarRegistoAction = new CustomAction() {

        @Override
        public void run() {
            // The picker filters with the companies database wildcards. A null result, meaning
            // nothing was chosen, is reported with the connection-failed message.
            File file = new FileImport(shell, Colibri.FILES.DATABASES.EMPRESAS.parameters.wildcards).filePicker();
            if (file == null) {
                ErrorDialog.open(LABELS.erro_database_ligacaofalhada.toString());
            } else {
                // Copies the chosen file into the companies database. The table is refreshed only
                // when this returns true, and a false result shows no message here.
                boolean result = ColibriEmpresa.getDatabase().copyDatabaseFrom(file);
                if (result) {
                    tableContainer.updateTable();
                }
            }
        }
    };

    public final CustomAction exportarRegistoAction = new CustomAction() {

        @Override
        public void run() {
            // The save dialog is preset to the database's own filename. A null pick shows the
            // creation-failed message.
            File file = new FileExport(shell, Colibri.FILES.DATABASES.EMPRESAS.parameters.wildcards).filePicker(Colibri.FILES.DATABASES.EMPRESAS.parameters.filename);
            if (file == null) {
                ErrorDialog.open(LABELS.erro_database_criacaofalhada.toString());
            } else {
                boolean result = ColibriEmpresa.getDatabase().copyDatabaseTo(file);
                if (result) {
                    tableContainer.updateTable();
                }
            }
        }
    };

    //----------------------------------
    // VALIDATION
    //----------------------------------

    private void registerValidator() {
        // Registered under the tab's label, which the constructor sets before calling this method.
        shell.getValidationManager().register(getText(), new LoginTab1Validator(this));
    }
}
