package org.alrorio.eclipse.swt.viewers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.alrorio.java.util.MessageList;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class TableViewerContainerTest {

	@Test
	void doubleClickOnARowEditsIt() {
		Shell shell = new Shell(Display.getDefault());
		TableViewer viewer = new TableViewer(shell, SWT.SINGLE);
		List<String> edited = new ArrayList<>();
		TableViewerContainer<String> container = new TableViewerContainer<>(viewer) {
			public String getNewObject() {
				return null;
			}

			public MessageList insertObject() {
				return null;
			}

			public MessageList removeObject() {
				return null;
			}

			public void createObject() {
			}

			public void copyObject() {
			}

			public void editObject() {
				edited.add(getSelectionElement());
			}

			public Collection<String> retrieveObjects(long topIndex, long bottomIndex) {
				return List.of("a", "b");
			}
		};
		container.updateTable();
		assertNull(container.getSelectionElement());
		viewer.getTable().select(1);
		Event event = new Event();
		event.item = viewer.getTable().getItem(1);
		viewer.getTable().notifyListeners(SWT.DefaultSelection, event);
		assertEquals(List.of("b"), edited);
		shell.dispose();
	}
}
