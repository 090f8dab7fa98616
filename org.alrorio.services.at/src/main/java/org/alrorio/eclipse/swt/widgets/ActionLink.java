package org.alrorio.eclipse.swt.widgets;

import java.util.function.Consumer;

import org.alrorio.eclipse.jface.CustomAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Widget;

/**
 * Links a widget to an action: a selection runs it and the widget follows its enabled state.
 */
class ActionLink {

	static void link(Widget widget, CustomAction action, Consumer<Boolean> setEnabled) {
		widget.addListener(SWT.Selection, e -> action.run());
		IPropertyChangeListener listener = e -> {
			if (IAction.ENABLED.equals(e.getProperty())) {
				setEnabled.accept(action.isEnabled());
			}
		};
		action.addPropertyChangeListener(listener);
		widget.addListener(SWT.Dispose, e -> action.removePropertyChangeListener(listener));
		setEnabled.accept(action.isEnabled());
	}
}
