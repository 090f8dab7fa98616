/*
 * A tool bar item created either as a push item with a tooltip or with an explicit style, whose
 * icon enum is drawn at size 20.
 */
package org.draralio.ui.login.widgets;

import org.alrorio.eclipse.swt.widgets.CustomToolItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.ToolBar;
import org.draralio.api.Colibri;

public class ColibriToolItem extends CustomToolItem {

	public ColibriToolItem(ToolBar parent, String text) {
		// The text is used only as the tooltip, not as a visible label.
		this(parent, SWT.PUSH);
		setToolTipText(text);
	}

	public ColibriToolItem(ToolBar parent, int style) {
		super(parent, style);
	}

	public void setImage(Colibri.ICONS icon) {
		setImage(icon.getImage(20));
	}
}
