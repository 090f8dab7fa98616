/*
 * Builds a primary-modal login window with a tab folder above a three-column form that holds the
 * user name, the password and a login button. The constructor works in a fixed order: it creates
 * the tabs, then the form, then registers the validator, then packs, centres and optionally opens
 * the window. The tabs come first because getLicenca reads the licence tab. The validator needs
 * the labels and text fields that the form creates. On success, loginAction saves the user name to
 * preferences, shows any warnings and disposes the shell with LOGIN. Callers read getResult after
 * disposal; it stays EXIT when the window is closed any other way.
 */
package org.draralio.ui.login.shell;

import org.alrorio.eclipse.jface.CustomAction;
import org.alrorio.eclipse.jface.dialogs.message.ErrorDialog;
import org.alrorio.eclipse.jface.dialogs.message.InformationDialog;
import org.alrorio.eclipse.swt.graphics.ColorManager;
import org.alrorio.eclipse.swt.input.support.TraverseSupport;
import org.alrorio.eclipse.swt.input.validation.IValidationManager;
import org.alrorio.eclipse.swt.input.validation.ValidationManager;
import org.alrorio.eclipse.swt.input.validation.field.IFieldRules;
import org.alrorio.eclipse.swt.widgets.CustomButton;
import org.alrorio.eclipse.swt.widgets.CustomShell;
import org.alrorio.java.input.FieldFormat;
import org.alrorio.java.util.Debug;
import org.alrorio.java.util.ErrorList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.draralio.api.Colibri;
import org.draralio.api.database.ColibriDatabase;
import org.draralio.api.database.ColibriDatabase.LOGIN_RESULT;
import org.draralio.api.database.DatabaseParameters;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.shell.tabs.acordo.LoginTab4;
import org.draralio.ui.login.shell.tabs.aviso.LoginTab5;
import org.draralio.ui.login.shell.tabs.empresas.LoginTab1;
import org.draralio.ui.login.shell.tabs.licenca.LoginTab2;
import org.draralio.ui.login.shell.tabs.lingua.LoginTab3;
import org.draralio.xml.beans.licencas.ColibriLicenca;
import org.draralio.xml.beans.licencas.LicencaListener;
import org.draralio.xml.empresas.EmpresaDocument;

///////////////////////////////////

public class LoginShell extends CustomShell implements IFieldRules {
  // -----------------------------------------------------------------------------------------------

  public static final String VERSAO      = LABELS.VERSAO + " " + Colibri.PROJECTO_VERSAO;
  /**
   * Fixed text shown in the first column of the form's user row.
   */
  public static final String DEPOSITO    = LABELS.DEPOSITO_ASSOFT + " nº" + "1419/D/07";
  /**
   * Blank final, so the static block must assign it in both branches.
   */
  public static final String CERTIFICACAO;

  static {
    // Only the INTERNAL market gets the certification text; every other market gets the
    // not-licensed label instead.
    if (Colibri.MARKET_TYPE == Colibri.MARKETS.INTERNAL) {
      CERTIFICACAO = LABELS.SOFTWARE_CERTIFICADO + " nº" + "38" + "/AT";
    }
    else {
      CERTIFICACAO = LABELS.NAO_LICENCIADO_PORTUGAL.toString();
    }
  }

  // -----------------------------------------------------------------------------------------------

  public final int BUTTON_WIDTH = 150;

  // -----------------------------------------------------------------------------------------------

  private final IValidationManager validationManager = new ValidationManager() {
    // Validation errors reported through this manager go only to Debug.err, not to a dialog.
    public void postError(String message) {
      Debug.err(message);
    }
  };

  // -----------------------------------------------------------------------------------------------

  private LoginTab1 tab_empresas;
  private LoginTab2 tab_licenca;
  private LoginTab3 tab_lingua;
  private LoginTab4 tab_acordo;
  private LoginTab5 tab_aviso;

  public LoginTab1 getTab_empresas() {
    return tab_empresas;
  }

  public LoginTab2 getTab_licenca() {
    return tab_licenca;
  }

  public LoginTab3 getTab_lingua() {
    return tab_lingua;
  }

  public LoginTab4 getTab_acordo() {
    return tab_acordo;
  }

  public LoginTab5 getTab_aviso() {
    return tab_aviso;
  }

  private Label label_user;
  private Text  text_user;

  private Label label_password;
  private Text  text_password;

  /**
   * Starts as EXIT, so a window closed without a successful login reports EXIT.
   */
  private LOGIN_RESULT result = LOGIN_RESULT.EXIT;

  public IValidationManager getValidationManager() {
    return validationManager;
  }

  /**
   * Delegates to the licence tab, so it is only usable after createTabs has run.
   */
  public ColibriLicenca getLicenca() {
    return tab_licenca.getLicenca();
  }

  public String getPassword() {
    return text_password.getText();
  }

  public LOGIN_RESULT getResult() {
    return result;
  }

  public final CustomAction loginAction = new CustomAction() {
    @Override
    public void run() {
      // The shell stays hidden during the login call and any error dialog. It is shown again only
      // when errors come back.
      setVisible(false);

      String user = text_user.getText();
      String password = text_password.getText();

      // LoginShellValidator disables this action when no company row is selected, so a selection
      // is normally present here.
      EmpresaDocument.Empresa empresa = getTab_empresas().getTableContainer().getSelectionElement();
      DatabaseParameters database_parameters = new DatabaseParameters(empresa);

      ErrorList error = doLogin(getLicenca(), database_parameters, user, password);
      // When ErrorDialog.open returns true for the error list, the form is shown and activated
      // again so the user can retry; otherwise the login counts as successful.
      if (ErrorDialog.open(error.errors())) {
        setVisible(true);
        forceActive();
      }
      else {
        // Saved only on success; createComposite reads this preference back as the user field's
        // initial text.
        Colibri.PREFERENCES.LOGIN_USER.value.setValue(user);
        InformationDialog.open(error.warnings());
        // Records LOGIN in result before disposing, so getResult reports it afterwards.
        dispose(LOGIN_RESULT.LOGIN);
      }
    }
  };

  // -----------------------------------------------------------------------------------------------

  public LoginShell(Display display) {
    this(display, true);
  }

  public LoginShell(Display display, boolean open_and_sleep) {
    // Parented to the display's currently active shell and primary modal, so it blocks input to
    // that parent while open.
    super(display.getActiveShell(), SWT.PRIMARY_MODAL | SWT.SHELL_TRIM);

    setText(Colibri.PROJECTO_NOME + " - " + LABELS.login_window);
    setImages(new Image[] { Colibri.ICONS.COLIBRI_LOGO_16.getImage(),
                            Colibri.ICONS.COLIBRI_LOGO_32.getImage(),
                            Colibri.ICONS.COLIBRI_LOGO_48.getImage(),
                            Colibri.ICONS.COLIBRI_LOGO_64.getImage(),
                            Colibri.ICONS.COLIBRI_LOGO_128.getImage(),
                            Colibri.ICONS.COLIBRI_LOGO_256.getImage() });
    setGridLayout();

    createTabs();
    createComposite();
    registerValidator();
    pack();
    setCenteredLocation();

    // Passing false lets the caller adjust the shell and open it later.
    if (open_and_sleep) {
      openAndSleep();
    }
  }

  @Override
  public boolean setFocus() {
    // Focus goes to the password because the user name is normally prefilled from preferences.
    return text_password.setFocus();
  }

  public void dispose(LOGIN_RESULT result) {
    this.result = result;
    dispose();
  }

  /**
   * Installs a new LicencaListener on the licence tab's licence, then delegates to
   * ColibriDatabase.login. The returned ErrorList carries both the errors and the warnings that
   * loginAction splits.
   */
  public ErrorList doLogin(ColibriLicenca licenca, DatabaseParameters parameters, String user, String password) {
    getLicenca().setListener(new LicencaListener());

    return ColibriDatabase.login(licenca, parameters, user, password);
  }

  private void createTabs() {
    CTabFolder tab_folder = new CTabFolder(this, SWT.NONE);
    GridData tab_folder_gd = new GridData(GridData.FILL_BOTH);
    // These hints fix the tab area's preferred size, 550 by 168, which pack() uses to size the
    // window.
    tab_folder_gd.widthHint = 550;
    tab_folder_gd.heightHint = 168;
    tab_folder.setLayoutData(tab_folder_gd);
    tab_folder.pack();

    tab_folder.setBorderVisible(true);
    tab_folder.setSimple(false);
    tab_folder.setSelectionBackground(ColorManager.getColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));

    tab_empresas = new LoginTab1(tab_folder, this);
    tab_licenca = new LoginTab2(tab_folder, this);
    tab_lingua = new LoginTab3(tab_folder, this);
    tab_acordo = new LoginTab4(tab_folder, this);
    tab_aviso = new LoginTab5(tab_folder, this);

    // Opens on the company tab when the licence is valid, otherwise on the licence tab.
    tab_folder.setSelection(getLicenca().isValid() ? tab_empresas : tab_licenca);

    tab_licenca.updateTarget("");
  }

  private void createComposite() {
    Composite composite = new Composite(this, SWT.NONE);
    // Three columns per row: an info label, a right-aligned caption, then the input. The rows are
    // DEPOSITO/user, CERTIFICACAO/password and VERSAO/blank/button.
    composite.setLayout(new GridLayout(3, false));
    composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

    // Traversal runs through the user field, the password field and the login button, in the order
    // they are added.
    TraverseSupport traverseSupport = new TraverseSupport(true);

    new Label(composite, SWT.NONE).setText(DEPOSITO);

    // ------
    // USER
    // ------

    label_user = new Label(composite, SWT.NONE);
    label_user.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
    label_user.setText(LABELS.login_utilizador.toString());

    text_user = new Text(composite, SWT.BORDER);
    text_user.setLayoutData(new GridData(BUTTON_WIDTH, SWT.DEFAULT));
    text_user.setText(Colibri.PREFERENCES.LOGIN_USER.value.getString());
    traverseSupport.add(text_user);

    // ------
    // PASSWORD
    // ------

    new Label(composite, SWT.NONE).setText(CERTIFICACAO);

    label_password = new Label(composite, SWT.NONE);
    label_password.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
    label_password.setText(LABELS.login_password.toString());

    text_password = new Text(composite, SWT.BORDER | SWT.PASSWORD);
    text_password.setLayoutData(new GridData(BUTTON_WIDTH, SWT.DEFAULT));
    // The password field starts with Colibri.ACCESS_PASSWORD rather than empty.
    text_password.setText(Colibri.ACCESS_PASSWORD.toString());
    traverseSupport.add(text_password);

    // -----
    // LOGIN
    // -----

    new Label(composite, SWT.NONE).setText(VERSAO);

    // Empty filler for the middle column, so the button lands in the third column under the text
    // fields.
    new Label(composite, SWT.NONE);

    CustomButton button_login = new CustomButton(composite, SWT.NONE);
    button_login.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
    ((GridData) button_login.getLayoutData()).widthHint = BUTTON_WIDTH;
    button_login.setText(LABELS.botao_login.toString());
    // The button runs loginAction; LoginShellValidator.validateButtons decides whether that action
    // is enabled.
    button_login.setSelectionAction(loginAction);
    traverseSupport.add(button_login);
  }

  private void registerValidator() {
    LoginShellValidator validator = new LoginShellValidator(this);
    // The user name is a required string of at most 60 characters and is given the space key code.
    // The password allows up to 255 characters with no extra codes and is not required.
    validator.register(
                       LABELS.login_utilizador.name(), label_user, text_user, new FieldFormat(FieldFormat.TYPES.STRING, 60, new char[] { FieldFormat.KEYBOARD.SPACE.code }), VALUE_REQUIRED);
    validator.register(
                       LABELS.login_password.name(), label_password, text_password, new FieldFormat(FieldFormat.TYPES.STRING, 255, new char[0]), NONE);
    // The validator is registered under the window title set in the constructor.
    getValidationManager().register(getText(), validator);
  }
}
