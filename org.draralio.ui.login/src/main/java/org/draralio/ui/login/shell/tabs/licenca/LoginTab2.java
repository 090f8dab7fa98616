/*
 * Builds the license tab of the login shell. It shows read-only fields for the holder, type,
 * validity, modules and renewal of the current license, plus a load button and a register button.
 * A license is loaded when the tab object is created. The load button first tries a license built
 * from the shell's password; if that is not valid, it asks for a file, checks it and copies it to
 * the license file location. updateTarget refills the fields from the current license and sets the
 * warning tab's text. LoginTab2Validator reads the same license through getLicenca().
 */
package org.draralio.ui.login.shell.tabs.licenca;

import java.io.File;

import org.alrorio.eclipse.jface.CustomAction;
import org.alrorio.eclipse.jface.dialogs.message.ErrorDialog;
import org.alrorio.eclipse.swt.dialogs.file.FileImport;
import org.alrorio.eclipse.swt.input.validation.field.IFieldRules;
import org.alrorio.eclipse.swt.widgets.CustomCTabItem;
import org.alrorio.java.input.FieldFormat;
import org.alrorio.java.io.CustomFile;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.draralio.api.Colibri;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.shell.LoginShell;
import org.draralio.ui.login.widgets.ColibriTextButton;
import org.draralio.xml.beans.StringConverter;
import org.draralio.xml.beans.licencas.ColibriLicenca;
import org.draralio.xml.beans.licencas.LICENCAS;

public class LoginTab2 extends CustomCTabItem implements IFieldRules {

    //----------------------------------
    // VARIABLES
    //----------------------------------

    private Label label_ficheiro;
    /**
     * Shows where the current license came from: either the version type name or the loaded file's
     * name, as passed to updateTarget.
     */
    private Text text_ficheiro;
    private Label label_titular;
    private Text text_titular;
    private Label label_tipo;
    private Text text_tipo;
    private Label label_validade;
    private Text text_validade;
    private Label label_modulos;
    private Text text_modulos;
    private Label label_renovacao;
    private Text text_renovacao;

    private final LoginShell shell;
    /**
     * Loaded during object construction, before the constructor body runs; each press of the load
     * button replaces it.
     */
    private ColibriLicenca licenca = ColibriLicenca.load();

    public ColibriLicenca getLicenca() {
        return licenca;
    }

    //----------------------------------
    // CONSTRUCTORS
    //----------------------------------

    public LoginTab2(CTabFolder tabFolder, LoginShell shell) {
        super(tabFolder, SWT.NONE);
        this.shell = shell;
        setText(LABELS.login_tab_licenca.toString());
        setControl(createContents());
        registerValidator();
    }

    //----------------------------------
    // WIDGETS
    //----------------------------------

    private Composite createContents() {
        Composite composite = new Composite(getParent(), SWT.NONE);
        // Three columns hold a label, a text field and a button. Rows without a button give the
        // text field a span of two.
        composite.setLayout(new GridLayout(3, false));
        label_ficheiro = new Label(composite, SWT.NONE);
        label_ficheiro.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_ficheiro.setText(LABELS.login_licenca_ficheiro.toString());
        text_ficheiro = new Text(composite, SWT.BORDER);
        text_ficheiro.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        new ColibriTextButton(composite, LABELS.botao_carregar.toString()).setSelectionAction(new CustomAction() {
            @Override
            public void run() {
                // Tries a license built from the shell's password first. When it is valid, the
                // file picker is skipped and the version type name is shown in place of a file
                // name.
                licenca = new ColibriLicenca(shell.getPassword());
                if (licenca.isValid()) {
                    updateTarget(Colibri.VERSION_TYPE.name());
                } else {
                    File file = new FileImport(shell, Colibri.FILES.LICENCA.parameters.wildcards).filePicker();
                    // If the picker is cancelled, the fields are not refreshed, while licenca
                    // still holds the password-built license from above.
                    if (file != null) {
                        licenca = ColibriLicenca.load(file, shell.getPassword());
                        // An invalid file shows an error and is not copied, and licenca keeps that
                        // invalid result.
                        if (!licenca.isValid()) {
                            ErrorDialog.open(LABELS.erro_licenca_invalida.toString());
                        } else {
                            // A valid file is copied to the license file location. The fields are
                            // refreshed with the file's name only if the copy succeeds; a failed
                            // copy shows the internal-error message.
                            if (!new CustomFile(file).copyTo(Colibri.FILES.LICENCA.parameters.toFile())) {
                                ErrorDialog.open(LABELS.erro_interno.toString());
                            } else {
                                updateTarget(file.getName());
                            }
                        }
                    }
                }
            }
        });
        label_titular = new Label(composite, SWT.NONE);
        label_titular.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_titular.setText(LABELS.login_licenca_titular.toString());
        text_titular = new Text(composite, SWT.BORDER);
        text_titular.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        ColibriTextButton button = new ColibriTextButton(composite, LABELS.botao_registar.toString());
        // The tooltip shows the registration page's name, and the action opens that page.
        button.setToolTipText(Colibri.WEBPAGES.REGISTO.name);
        button.setSelectionAction(new CustomAction() {
            @Override
            public void run() {
                Colibri.WEBPAGES.REGISTO.browse();
            }
        });
        label_tipo = new Label(composite, SWT.NONE);
        label_tipo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_tipo.setText(LABELS.login_licenca_tipo.toString());
        text_tipo = new Text(composite, SWT.BORDER);
        // A horizontal span of 2 fills the button column in rows that have no button.
        text_tipo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        label_validade = new Label(composite, SWT.NONE);
        label_validade.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_validade.setText(LABELS.login_licenca_validade.toString());
        text_validade = new Text(composite, SWT.BORDER);
        text_validade.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        label_modulos = new Label(composite, SWT.NONE);
        label_modulos.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_modulos.setText(LABELS.login_licenca_modulos.toString());
        text_modulos = new Text(composite, SWT.BORDER);
        text_modulos.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        label_renovacao = new Label(composite, SWT.NONE);
        label_renovacao.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_renovacao.setText(LABELS.login_licenca_renovacao.toString());
        text_renovacao = new Text(composite, SWT.BORDER);
        text_renovacao.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        return composite;
    }

    //----------------------------------
    // VALIDATE
    //----------------------------------

    private void registerValidator() {
        LoginTab2Validator validator = new LoginTab2Validator(this);
        // Each field is registered read-only as a string of up to 255 characters, under the name
        // of its label constant. LoginTab2Validator finds the file field by the same key,
        // login_licenca_ficheiro.name().
        validator.register(LABELS.login_licenca_ficheiro.name(), label_ficheiro, text_ficheiro, new FieldFormat(FieldFormat.TYPES.STRING, 255), READ_ONLY);
        validator.register(LABELS.login_licenca_titular.name(), label_titular, text_titular, new FieldFormat(FieldFormat.TYPES.STRING, 255), READ_ONLY);
        validator.register(LABELS.login_licenca_tipo.name(), label_tipo, text_tipo, new FieldFormat(FieldFormat.TYPES.STRING, 255), READ_ONLY);
        validator.register(LABELS.login_licenca_validade.name(), label_validade, text_validade, new FieldFormat(FieldFormat.TYPES.STRING, 255), READ_ONLY);
        validator.register(LABELS.login_licenca_modulos.name(), label_modulos, text_modulos, new FieldFormat(FieldFormat.TYPES.STRING, 255), READ_ONLY);
        validator.register(LABELS.login_licenca_renovacao.name(), label_renovacao, text_renovacao, new FieldFormat(FieldFormat.TYPES.STRING, 255), READ_ONLY);
        // The validator is registered under the tab's text, so setText in the constructor must
        // come before registerValidator.
        shell.getValidationManager().register(getText(), validator);
    }

    //----------------------------------
    // UPDATE
    //----------------------------------

    public void updateTarget(String text) {
        // A valid license fills the five detail fields; otherwise they are cleared. The file field
        // gets the given text either way.
        if (licenca.isValid()) {
            text_titular.setText(licenca.getNomeTitular());
            text_tipo.setText(licenca.getTipo().name());
            text_validade.setText(licenca.getValidade());
            text_modulos.setText(licenca.xml.getModulos().toString());
            text_renovacao.setText(StringConverter.toString(licenca.xml.getRenovacao()));
        } else {
            text_titular.setText("");
            text_tipo.setText("");
            text_validade.setText("");
            text_modulos.setText("");
            text_renovacao.setText("");
        }
        text_ficheiro.setText(text);
        text_ficheiro.setFocus();
        // A DEMO license shows the demo-version warning. Otherwise an INTERNAL market shows the
        // certification warning, and any other market shows empty text. For example, a non-demo
        // license on an INTERNAL market gives AVISO_CERTIFICACAO.
        shell.getTab_aviso().updateTarget(licenca.isTipo(LICENCAS.DEMO) ? Colibri.FILES.MESSAGES.AVISO_VERSAO_DEMO.text : Colibri.MARKET_TYPE == Colibri.MARKETS.INTERNAL ? Colibri.FILES.MESSAGES.AVISO_CERTIFICACAO.text : "");
    }
}
