package org.alrorio.eclipse.swt.widgets;

import org.alrorio.eclipse.jface.CustomAction;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class CustomButton extends Button {

	public CustomButton(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	protected void checkSubclass() {
	}

	/**
	 * A selection runs the action; the button is enabled while the action is.
	 */
	public void setSelectionAction(CustomAction action) {
		ActionLink.link(this, action, this::setEnabled);
	}
}
