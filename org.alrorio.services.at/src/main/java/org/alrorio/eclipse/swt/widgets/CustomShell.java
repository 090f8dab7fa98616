package org.alrorio.eclipse.swt.widgets;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class CustomShell extends Shell {

	public CustomShell(Shell parent, int style) {
		super(parent, style);
	}

	@Override
	protected void checkSubclass() {
	}

	public void setGridLayout() {
		setLayout(new GridLayout());
	}

	/**
	 * Centres the shell on its parent, or on the primary monitor when it has none.
	 */
	public void setCenteredLocation() {
		Rectangle area = getParent() != null ? getParent().getBounds() : getDisplay().getPrimaryMonitor().getClientArea();
		Point size = getSize();
		setLocation(area.x + (area.width - size.x) / 2, area.y + (area.height - size.y) / 2);
	}

	/**
	 * Opens the shell and runs the event loop until it is disposed.
	 */
	public void openAndSleep() {
		Display display = getDisplay();
		open();
		while (!isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}
}
