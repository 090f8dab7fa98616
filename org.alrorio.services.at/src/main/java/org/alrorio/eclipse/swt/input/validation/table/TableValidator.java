package org.alrorio.eclipse.swt.input.validation.table;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.alrorio.eclipse.swt.input.validation.Validator;
import org.alrorio.eclipse.swt.input.validation.field.FieldError;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * A validator of the rows of a table; a change of its selection runs a pass.
 */
public abstract class TableValidator<T> extends Validator {

	private final TableViewer viewer;
	private final List<String> errors = new ArrayList<>();

	public TableValidator(TableViewer viewer) {
		this.viewer = viewer;
	}

	public abstract void validateLine(T element);

	/**
	 * The text of a row's error, given its formatted message and the row's value.
	 */
	public abstract String processError(FieldError.ERRORS code, String error, String value);

	/**
	 * A row's error, for validateLine.
	 */
	protected void setError(FieldError.ERRORS code, String value) {
		errors.add(processError(code, MessageFormat.format(code.messageFormat, value), value));
	}

	/**
	 * The buttons follow the table from the first pass on.
	 */
	@Override
	public boolean isEdited() {
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void validateInput() {
		for (TableItem item : viewer.getTable().getItems()) {
			validateLine((T) item.getData());
		}
	}

	@Override
	protected void listen(Runnable listener) {
		viewer.addSelectionChangedListener(e -> listener.run());
	}

	@Override
	protected void applyRules() {
		errors.clear();
	}

	@Override
	protected boolean hasError() {
		return !errors.isEmpty();
	}

	@Override
	protected void showErrors(List<String> messages) {
		messages.addAll(errors);
	}
}
