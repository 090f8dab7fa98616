package org.alrorio.eclipse.swt.viewers;

import java.util.Collection;

import org.alrorio.java.util.MessageList;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.TableViewer;

/**
 * The rows of a table viewer and the operations on them; a double-click on a row edits it.
 */
public abstract class TableViewerContainer<T> {

	private final TableViewer viewer;

	public TableViewerContainer(TableViewer viewer) {
		this.viewer = viewer;
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.addDoubleClickListener(e -> editObject());
	}

	public TableViewer getViewer() {
		return viewer;
	}

	/**
	 * Reloads the rows, then fires a selection change so the validators see the new state.
	 */
	public void updateTable() {
		viewer.setInput(retrieveObjects(0, Long.MAX_VALUE));
		viewer.setSelection(viewer.getSelection());
	}

	/**
	 * Reloads the rows and returns the messages of the operation that changed them.
	 */
	public MessageList updateTable(MessageList messages) {
		updateTable();
		return messages;
	}

	/**
	 * The selected row, null when none.
	 */
	@SuppressWarnings("unchecked")
	public T getSelectionElement() {
		return (T) viewer.getStructuredSelection().getFirstElement();
	}

	public int getSelectionIndex() {
		return viewer.getTable().getSelectionIndex();
	}

	public boolean isEmpty() {
		return viewer.getTable().getItemCount() == 0;
	}

	public void setEnabled(boolean enabled) {
		viewer.getTable().setEnabled(enabled);
	}

	public abstract T getNewObject();

	public abstract MessageList insertObject();

	public abstract MessageList removeObject();

	public abstract void createObject();

	public abstract void copyObject();

	public abstract void editObject();

	public abstract Collection<T> retrieveObjects(long topIndex, long bottomIndex);
}
