package org.alrorio.eclipse.jface;

import org.eclipse.jface.action.Action;

/**
 * An action that the validators switch on and off; the widgets linked to it follow its state.
 */
public class CustomAction extends Action {

	public void enable() {
		setEnabled(true);
	}

	public void disable() {
		setEnabled(false);
	}
}
