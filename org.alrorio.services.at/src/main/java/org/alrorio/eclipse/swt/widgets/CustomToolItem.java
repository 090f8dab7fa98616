package org.alrorio.eclipse.swt.widgets;

import org.alrorio.eclipse.jface.CustomAction;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class CustomToolItem extends ToolItem {

	public CustomToolItem(ToolBar parent, int style) {
		super(parent, style);
	}

	@Override
	protected void checkSubclass() {
	}

	/**
	 * A selection runs the action; the item is enabled while the action is.
	 */
	public void setSelectionAction(CustomAction action) {
		ActionLink.link(this, action, this::setEnabled);
	}
}
