package org.alrorio.eclipse.swt.input.support;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;

/**
 * Return in an added control moves the focus to the next added one that can take it.
 */
public class TraverseSupport {

	private final boolean enabled;
	private final List<Control> controls = new ArrayList<>();

	public TraverseSupport(boolean enabled) {
		this.enabled = enabled;
	}

	public void add(Control control) {
		controls.add(control);
		control.addListener(SWT.Traverse, e -> {
			if (enabled && e.detail == SWT.TRAVERSE_RETURN) {
				for (int i = controls.indexOf(control) + 1; i < controls.size(); i++) {
					if (controls.get(i).setFocus()) {
						// the key is used up: no default button
						e.detail = SWT.TRAVERSE_NONE;
						break;
					}
				}
			}
		});
	}
}
