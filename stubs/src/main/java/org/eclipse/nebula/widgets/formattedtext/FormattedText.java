/*
 * Stand-in for the Nebula FormattedText widget, which Maven Central does not serve: written from
 * its callers in this project, it refuses any edit that would leave the Text other than (the start
 * of) a value of its formatter.
 */
package org.eclipse.nebula.widgets.formattedtext;

import org.eclipse.swt.widgets.Text;

public class FormattedText {

	private final Text text;

	public FormattedText(Text text) {
		this.text = text;
	}

	public void setFormatter(DateFormatter formatter) {
		text.addVerifyListener(e -> {
			String current = text.getText();
			e.doit = formatter.accepts(current.substring(0, e.start) + e.text + current.substring(e.end));
		});
	}
}
