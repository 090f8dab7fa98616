/*
 * Adds a tab with a bordered, read-only, wrapping, scrolling text area that starts empty.
 * updateTarget replaces the text and sets the tab title's font style, bold when there is text. It
 * can be called repeatedly; each call overwrites the previous text and style.
 */
package org.draralio.ui.login.shell.tabs.aviso;

import org.alrorio.eclipse.swt.widgets.CustomCTabItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.shell.LoginShell;

///////////////////////////////////

public class LoginTab5 extends CustomCTabItem {
  private Text text_aviso;

  private final LoginShell shell;

  // ----------------------------------------------------------------------

  public LoginTab5(CTabFolder folder, LoginShell shell) {
    super(folder, SWT.NONE);
    this.shell = shell;
    setText(LABELS.login_tab_aviso.toString());
    setControl(createContents());
  }

  // ----------------------------------------------------------------------

  private Composite createContents() {
    Composite composite = new Composite(getParent(), SWT.NONE);
    composite.setLayout(new GridLayout());

    text_aviso = new Text(composite, SWT.BORDER | SWT.WRAP | SWT.READ_ONLY | SWT.V_SCROLL);
    text_aviso.setLayoutData(new GridData(GridData.FILL_BOTH));

    return composite;
  }

  // ----------------------------------------------------------------------

  public void updateTarget(String aviso) {
    // Example: "" gives SWT.NONE and clears the area, while any non-empty string makes the title
    // bold. A null argument throws NullPointerException at isEmpty.
    setFontStyle(aviso.isEmpty()? SWT.NONE : SWT.BOLD);
    text_aviso.setText(aviso);
  }
}
