/*
 * Builds a login-shell tab that lists every available language bundle in a single-selection list
 * and preselects the bundle now in use. Choosing an entry stores that bundle's code in the
 * language preference, then disposes the shell with the restart login result.
 */
package org.draralio.ui.login.shell.tabs.lingua;

import org.alrorio.eclipse.swt.widgets.CustomCTabItem;
import org.alrorio.java.util.StringList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.draralio.api.Colibri;
import org.draralio.api.database.ColibriDatabase;
import org.draralio.api.language.LABELS;
import org.draralio.api.language.Language;
import org.draralio.api.language.LanguageBundle;
import org.draralio.ui.login.shell.LoginShell;

public class LoginTab3 extends CustomCTabItem {

	private final LoginShell shell;
	private List list_lingua;

	public LoginTab3(CTabFolder tabFolder, LoginShell shell) {
		super(tabFolder, SWT.NONE);

		this.shell = shell;

		setText(LABELS.login_tab_lingua.toString());

		setControl(createContents());
	}

	private Composite createContents() {
		Composite composite = new Composite(getParent(), SWT.NONE);
		composite.setLayout(new GridLayout());

		list_lingua = new List(composite, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
		list_lingua.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Items are added in AVAILABLE_BUNDLES order, so a row index equals a bundle index, and
		// the listener relies on that.
		list_lingua.setItems(StringList.valueOf(Language.AVAILABLE_BUNDLES).toArray());
		// If the current bundle is not in the list, indexOf gives -1, which SWT's select ignores,
		// so no row is selected.
		list_lingua.select(Language.AVAILABLE_BUNDLES.indexOf(Colibri.LANGUAGE_BUNDLE.bundle));

		list_lingua.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				LanguageBundle language = Language.AVAILABLE_BUNDLES.get(list_lingua.getSelectionIndex());

				Colibri.PREFERENCES.LANGUAGE_CODE.value.setValue(language.code);
				shell.dispose(ColibriDatabase.LOGIN_RESULT.RESTART);
			}
		});

		return composite;
	}
}
