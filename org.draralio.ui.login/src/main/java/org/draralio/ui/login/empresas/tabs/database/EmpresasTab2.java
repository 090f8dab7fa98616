/*
 * Edits the company's database connection settings (driver, host, database, connection properties,
 * user and password) in a three-column grid. The constructor builds the widgets, registers their
 * rules with the shell's validation manager under this tab's title, then loads the shell's current
 * Empresa into them. That order matters because registration and loading both use the widget
 * fields. updateModel copies the widgets back into a Dbcolibri element, encoding the password, and
 * hands that element's backups child on to the backups tab. EmpresasTab2Validator turns the search
 * button on or off through databaseSearchAction.
 */
package org.draralio.ui.login.empresas.tabs.database;

import java.io.File;

import org.alrorio.eclipse.jface.CustomAction;
import org.alrorio.eclipse.swt.dialogs.file.FileImport;
import org.alrorio.eclipse.swt.input.support.TraverseSupport;
import org.alrorio.eclipse.swt.input.validation.field.IFieldRules;
import org.alrorio.eclipse.swt.widgets.CustomCTabItem;
import org.alrorio.java.input.FieldFormat;
import org.alrorio.java.util.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.draralio.api.Colibri;
import org.draralio.api.database.DRIVERS;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.empresas.EmpresasShell;
import org.draralio.ui.login.widgets.ColibriTextButton;
import org.draralio.xml.beans.StringConverter;
import org.draralio.xml.empresas.EmpresaDocument;

public class EmpresasTab2 extends CustomCTabItem implements IFieldRules {
    // SWT
    private Label label_driver, label_host, label_database, label_properties, label_utilizador, label_password;
    private Combo combo_driver;
    private Text text_host, text_database, text_properties, text_utilizador, text_password;
    /**
     * The shell supplies the company being edited, the validation manager, the connection
     * parameters and the backups tab.
     */
    private final EmpresasShell shell;

    /**
     * EmpresasTab2Validator uses this to reach the parameters, the licence and the edited flag.
     */
    public EmpresasShell getShell() {
        return shell;
    }

    /**
     * Procura um ficheiro de base de dados e preenche o campo database.
     */
    public final CustomAction databaseSearchAction = new CustomAction() {
        // This is public and final so that EmpresasTab2Validator can enable or disable the button
        // that triggers it.
        @Override
        public void run() {
            // The picker is filtered by the Colibri database wildcards and starts in the databases
            // folder. A cancelled pick gives null and leaves the field unchanged.
            File file = new FileImport(shell, new String[] { Colibri.FILES.DATABASES.COLIBRI.parameters.wildcards }).filePicker(Colibri.FOLDERS.DATABASES.folder, null);
            if (file != null) {
                // The stored value is the absolute path passed through StringUtils.removeAll with
                // the database file suffix.
                String database = StringUtils.removeAll(file.getAbsolutePath(), Colibri.FILES.DATABASES.COLIBRI.parameters.suffix);
                text_database.setText(database);
            }
        }
    };

    public EmpresasTab2(CTabFolder tabFolder, EmpresasShell shell) {
        super(tabFolder, SWT.NONE);
        this.shell = shell;
        setText(LABELS.login_empresas_tab_database.toString());
        // createContents must run before registerValidator and updateTarget, because both read the
        // widget fields it assigns.
        setControl(createContents());
        // The validator is registered under getText(), so the tab title set above must already be
        // in place.
        registerValidator();
        updateTarget();
    }

    private Composite createContents() {
        Composite composite = new Composite(getParent(), SWT.NONE);
        // Each row is a label followed by a field spanning two columns. The database row differs:
        // its field takes one column and the search button takes the third.
        composite.setLayout(new GridLayout(3, false));
        TraverseSupport traverseSupport = new TraverseSupport(true);

        // driver
        label_driver = new Label(composite, SWT.NONE);
        label_driver.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_driver.setText(LABELS.login_empresas_database_driver.toString());
        //
        combo_driver = new Combo(composite, SWT.READ_ONLY);
        combo_driver.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        // NAMES lists the drivers in enum order, so a combo index is the ordinal. updateModel
        // stores the selected text, which updateTarget selects again when it is read back.
        combo_driver.setItems(DRIVERS.NAMES);
        traverseSupport.add(combo_driver);

        // host
        label_host = new Label(composite, SWT.NONE);
        label_host.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_host.setText(LABELS.login_empresas_database_host.toString());
        //
        text_host = new Text(composite, SWT.BORDER);
        text_host.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        traverseSupport.add(text_host);

        // database
        label_database = new Label(composite, SWT.NONE);
        label_database.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_database.setText(LABELS.login_empresas_database_database.toString());
        //
        text_database = new Text(composite, SWT.BORDER);
        text_database.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        traverseSupport.add(text_database);
        //
        new ColibriTextButton(composite, LABELS.botao_procurar.toString()).setSelectionAction(databaseSearchAction);

        // parametros
        label_properties = new Label(composite, SWT.NONE);
        label_properties.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_properties.setText(LABELS.login_empresas_database_properties.toString());
        //
        text_properties = new Text(composite, SWT.BORDER);
        text_properties.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        traverseSupport.add(text_properties);

        // utilizador
        label_utilizador = new Label(composite, SWT.NONE);
        label_utilizador.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_utilizador.setText(LABELS.login_empresas_database_utilizador.toString());
        //
        text_utilizador = new Text(composite, SWT.BORDER);
        text_utilizador.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        traverseSupport.add(text_utilizador);

        // password
        label_password = new Label(composite, SWT.NONE);
        label_password.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_password.setText(LABELS.login_empresas_database_password.toString());
        //
        text_password = new Text(composite, SWT.BORDER | SWT.PASSWORD);
        text_password.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        traverseSupport.add(text_password);

        return composite;
    }

    private void registerValidator() {
        EmpresasTab2Validator validator = new EmpresasTab2Validator(this);
        //
        validator.register(LABELS.login_empresas_database_driver.name(), label_driver, combo_driver, SELECTION_REQUIRED);
        validator.register(LABELS.login_empresas_database_host.name(), label_host, text_host, new FieldFormat(FieldFormat.TYPES.STRING, 255, new char[0]), NONE);
        validator.register(LABELS.login_empresas_database_database.name(), label_database, text_database, new FieldFormat(FieldFormat.TYPES.STRING, 255, new char[0]), NONE);
        validator.register(LABELS.login_empresas_database_properties.name(), label_properties, text_properties, new FieldFormat(FieldFormat.TYPES.STRING, 255, new char[0]), NONE);
        validator.register(LABELS.login_empresas_database_utilizador.name(), label_utilizador, text_utilizador, new FieldFormat(FieldFormat.TYPES.STRING, 255, new char[0]), VALUE_REQUIRED);
        validator.register(LABELS.login_empresas_database_password.name(), label_password, text_password, new FieldFormat(FieldFormat.TYPES.STRING, 255, new char[0]), NONE);
        //
        shell.getValidationManager().register(getText(), validator);
    }

    private void updateTarget() {
        // A company without a Dbcolibri element leaves every field empty and no driver selected.
        EmpresaDocument.Empresa.Dbcolibri dbcolibri = shell.getEmpresa().getDbcolibri();
        if (dbcolibri != null) {
            try {
                // An unknown driver string selects nothing, so the driver must be chosen again;
                // the other fields still load.
                combo_driver.select(combo_driver.indexOf(StringConverter.trim(dbcolibri.getDriver())));
                text_host.setText(StringConverter.trim(dbcolibri.getHost()));
                text_database.setText(StringConverter.trim(dbcolibri.getDatabase()));
                text_properties.setText(StringConverter.trim(dbcolibri.getProperties()));
                text_utilizador.setText(StringConverter.trim(dbcolibri.getUtilizador()));
                // An empty stored password stays empty rather than being passed to decode. The
                // password is set last, so an exception here leaves only this field blank.
                text_password.setText(StringConverter.trim(dbcolibri.getPassword().isEmpty() ? "" : Colibri.PASSWORD_CIPHER.decode(dbcolibri.getPassword())));
            } catch (Exception e) {
                // Any exception stops loading at the failing field, and the fields set before it
                // keep their values.
                e.printStackTrace();
            }
        }
    }

    /**
     * EmpresasTab1.updateModel calls this with the company's Dbcolibri. After the six fields it
     * passes the backups child to the backups tab, creating that child first when it is absent. A
     * null argument throws at the first setter and is caught below, so nothing is written.
     */
    public void updateModel(EmpresaDocument.Empresa.Dbcolibri dbcolibri) {
        try {
            // With no selection the combo text is empty, so an empty driver string is stored.
            dbcolibri.setDriver(StringConverter.trim(combo_driver.getText()));
            dbcolibri.setHost(StringConverter.trim(text_host.getText()));
            dbcolibri.setDatabase(StringConverter.trim(text_database.getText()));
            dbcolibri.setProperties(StringConverter.trim(text_properties.getText()));
            dbcolibri.setUtilizador(StringConverter.trim(text_utilizador.getText()));
            // An empty field is stored as an empty string instead of being encoded. Otherwise the
            // cipher text is stored, and updateTarget decodes it when the company is loaded again.
            dbcolibri.setPassword(StringConverter.trim(text_password.getText().isEmpty() ? "" : Colibri.PASSWORD_CIPHER.encode(text_password.getText())));
            //
            shell.getTab_backups().updateModel(dbcolibri.getBackups() == null ? dbcolibri.addNewBackups() : dbcolibri.getBackups());
        } catch (Exception e) {
            // An exception skips the remaining setters and the backups tab update.
            e.printStackTrace();
        }
    }

}
