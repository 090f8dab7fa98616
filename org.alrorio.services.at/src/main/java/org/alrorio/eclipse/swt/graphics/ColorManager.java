package org.alrorio.eclipse.swt.graphics;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class ColorManager {

	/**
	 * The current display's system colour of that SWT.COLOR_* id.
	 */
	public static Color getColor(int id) {
		return Display.getCurrent().getSystemColor(id);
	}
}
