/*
 * A custom button that shows the given text and asks its grid layout for a 100-pixel width hint
 * with the default height.
 */
package org.draralio.ui.login.widgets;

import org.alrorio.eclipse.swt.widgets.CustomButton;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class ColibriTextButton extends CustomButton {

	public ColibriTextButton(Composite parent, String text) {
		super(parent, SWT.NONE);

		setLayoutData(new GridData(100, SWT.DEFAULT));

		setText(text);
	}
}
