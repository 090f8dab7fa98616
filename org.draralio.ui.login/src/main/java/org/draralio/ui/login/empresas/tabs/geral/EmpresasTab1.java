/*
 * Edits the company's general data (name, notes and creation date) in a two-column grid. The
 * constructor follows the same order as the database tab: build the widgets, register their rules
 * under this tab's title, then load the shell's Empresa. updateModel writes the three values back
 * and then asks the database tab to write its part into the same company's Dbcolibri, which in
 * turn updates the backups. Saving from here therefore carries all three tabs' data.
 */
package org.draralio.ui.login.empresas.tabs.geral;

import org.alrorio.eclipse.swt.input.support.TraverseSupport;
import org.alrorio.eclipse.swt.input.validation.field.IFieldRules;
import org.alrorio.eclipse.swt.widgets.CustomCTabItem;
import org.alrorio.java.input.FieldFormat;
import org.alrorio.java.util.TimeDateUtils;
import org.eclipse.nebula.widgets.formattedtext.DateFormatter;
import org.eclipse.nebula.widgets.formattedtext.FormattedText;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.draralio.api.language.LABELS;
import org.draralio.api.language.Language;
import org.draralio.ui.login.empresas.EmpresasShell;
import org.draralio.xml.beans.StringConverter;
import org.draralio.xml.empresas.EmpresaDocument;

public class EmpresasTab1 extends CustomCTabItem implements IFieldRules {
    // SWT
    private Label label_nome;
    private Text text_nome;
    private Label label_observacoes;
    private Text text_observacoes;
    private Label label_datacriacao;
    private Text text_datacriacao;
    private final EmpresasShell shell;

    public EmpresasShell getShell() {
        return shell;
    }

    /**
     * EmpresasTab1Validator reads this text to check that the date parses.
     */
    public Text getText_datacriacao() {
        return text_datacriacao;
    }

    public EmpresasTab1(CTabFolder tabFolder, EmpresasShell shell) {
        super(tabFolder, SWT.NONE);
        this.shell = shell;
        setText(LABELS.login_empresas_tab_gerais.toString());
        setControl(createContents());
        registerValidator();
        updateTarget();
    }

    private Composite createContents() {
        Composite composite = new Composite(getParent(), SWT.NONE);
        composite.setLayout(new GridLayout(2, false));
        TraverseSupport traverseSupport = new TraverseSupport(true);

        // nome
        label_nome = new Label(composite, SWT.NONE);
        label_nome.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_nome.setText(LABELS.login_empresas_nome.toString());
        //
        text_nome = new Text(composite, SWT.BORDER);
        GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        // The name field gets a preferred width of 450, and the notes and date fields fill the
        // same column.
        gridData.widthHint = 450;
        text_nome.setLayoutData(gridData);
        traverseSupport.add(text_nome);

        // observacoes
        label_observacoes = new Label(composite, SWT.NONE);
        label_observacoes.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_observacoes.setText(LABELS.login_empresas_obs.toString());
        //
        text_observacoes = new Text(composite, SWT.BORDER);
        text_observacoes.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        traverseSupport.add(text_observacoes);

        // data
        label_datacriacao = new Label(composite, SWT.NONE);
        label_datacriacao.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_datacriacao.setText(LABELS.login_empresas_data.toString());
        //
        text_datacriacao = new Text(composite, SWT.BORDER);
        text_datacriacao.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // FormattedText wraps the existing Text and formats its input with the default date
        // pattern in the application locale.
        new FormattedText(text_datacriacao).setFormatter(new DateFormatter(TimeDateUtils.DEFAULT_DATE_PATTERN, Language.LOCALE));
        traverseSupport.add(text_datacriacao);

        return composite;
    }

    private void registerValidator() {
        EmpresasTab1Validator validator = new EmpresasTab1Validator(this);
        //
        validator.register(LABELS.login_empresas_nome.name(), label_nome, text_nome, new FieldFormat(FieldFormat.TYPES.STRING, 60, new char[0]), VALUE_REQUIRED);
        validator.register(LABELS.login_empresas_obs.name(), label_observacoes, text_observacoes, new FieldFormat(FieldFormat.TYPES.STRING, 60, new char[0]), NONE);
        validator.register(LABELS.login_empresas_data.name(), label_datacriacao, text_datacriacao, VALUE_REQUIRED);
        //
        shell.getValidationManager().register(getText(), validator);
    }

    private void updateTarget() {
        // An exception while loading leaves the later fields empty.
        try {
            EmpresaDocument.Empresa empresa = shell.getEmpresa();
            text_nome.setText(StringConverter.trim(empresa.getNome()));
            text_observacoes.setText(StringConverter.trim(empresa.getObs()));
            text_datacriacao.setText(StringConverter.toString(empresa.getData()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same instance it was given, after filling it.
     */
    public EmpresaDocument.Empresa updateModel(EmpresaDocument.Empresa empresa) {
        try {
            empresa.setNome(StringConverter.trim(text_nome.getText()));
            empresa.setObs(StringConverter.trim(text_observacoes.getText()));
            // toCalendar throws on a date that does not parse, which skips the database tab update
            // below.
            empresa.setData(StringConverter.toCalendar(text_datacriacao.getText()));
            //
            shell.getTab_database().updateModel(empresa.getDbcolibri());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //
        return empresa;
    }

}
