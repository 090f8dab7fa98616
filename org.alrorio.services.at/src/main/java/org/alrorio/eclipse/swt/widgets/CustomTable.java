package org.alrorio.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class CustomTable extends Table {

	private static final int COLUMN_WIDTH = 100;

	public CustomTable(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	protected void checkSubclass() {
	}

	/**
	 * A new column of the default width; the headers become visible.
	 */
	public TableColumn createColumn(int style) {
		setHeaderVisible(true);
		TableColumn column = new TableColumn(this, style);
		column.setWidth(COLUMN_WIDTH);
		return column;
	}

	/**
	 * Keeps that column filling the width the other columns leave free.
	 */
	public void addResizeListener(int index) {
		addListener(SWT.Resize, e -> {
			int width = getClientArea().width;
			for (TableColumn column : getColumns()) {
				if (column != getColumn(index)) {
					width -= column.getWidth();
				}
			}
			getColumn(index).setWidth(Math.max(width, COLUMN_WIDTH));
		});
	}
}
