/*
 * Adds a tab whose content is a bordered, wrapping, read-only, vertically scrolling text area
 * filled with Colibri.FILES.MESSAGES.ACORDO_UTILIZACAO.text. The constructor sets the tab title,
 * builds the content once and attaches it with setControl. The text is set only at construction
 * and nothing shown refreshes it.
 */
package org.draralio.ui.login.shell.tabs.acordo;

import org.alrorio.eclipse.swt.widgets.CustomCTabItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.draralio.api.Colibri;
import org.draralio.api.language.LABELS;
import org.draralio.ui.login.shell.LoginShell;

///////////////////////////////////

public class LoginTab4 extends CustomCTabItem {
  private Text text_acordo;

  private final LoginShell shell;

  // ----------------------------------------------------------------------

  public LoginTab4(CTabFolder folder, LoginShell shell) {
    super(folder, SWT.NONE);
    this.shell = shell;
    setText(LABELS.login_tab_acordo.toString());
    setControl(createContents());
  }

  // ----------------------------------------------------------------------

  private Composite createContents() {
    // Created on getParent(), the tab folder, because a CTabItem's control must be a child of its
    // folder.
    Composite composite = new Composite(getParent(), SWT.NONE);
    composite.setLayout(new GridLayout());

    text_acordo = new Text(composite, SWT.BORDER | SWT.WRAP | SWT.READ_ONLY | SWT.V_SCROLL);
    text_acordo.setLayoutData(new GridData(GridData.FILL_BOTH));
    // Read once at construction; later changes to this text do not reach the tab.
    text_acordo.setText(Colibri.FILES.MESSAGES.ACORDO_UTILIZACAO.text);

    return composite;
  }
}
