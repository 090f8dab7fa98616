/*
 * A tab item whose title font can be restyled. It owns the font it makes, replacing and disposing
 * the previous one on each change and the last one when the item is disposed.
 */
package org.alrorio.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;

public class CustomCTabItem extends CTabItem {

	private Font font;

	public CustomCTabItem(CTabFolder parent, int style) {
		super(parent, style);
		addListener(SWT.Dispose, e -> {
			if (font != null) {
				font.dispose();
			}
		});
	}

	@Override
	protected void checkSubclass() {
	}

	/**
	 * Shows the title in the folder's font with that style (SWT.NONE, SWT.BOLD, SWT.ITALIC).
	 */
	public void setFontStyle(int style) {
		FontData[] data = getParent().getFont().getFontData();
		for (FontData d : data) {
			d.setStyle(style);
		}
		// The item gets the new font before the old one is disposed, so it never holds a disposed
		// font.
		Font old = font;
		font = new Font(getDisplay(), data);
		setFont(font);
		if (old != null) {
			old.dispose();
		}
	}
}
