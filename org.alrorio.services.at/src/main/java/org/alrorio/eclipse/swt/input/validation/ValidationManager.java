package org.alrorio.eclipse.swt.input.validation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Display;

/**
 * Runs the validation passes of one window: one when a registered field changes and a first one
 * once the window is built.
 */
public abstract class ValidationManager implements IValidationManager {

	private final Map<String, Validator> validators = new LinkedHashMap<>();
	private boolean scheduled;
	private boolean started;
	/** a field of the window was changed by the user */
	private boolean changed;

	/**
	 * Receives the text of each error of an edited validator.
	 */
	public abstract void postError(String error);

	@Override
	public void register(String key, Validator validator) {
		validators.put(key, validator);
		validator.manager = this;
		// the window fills its fields while it is built: no user change before the first pass
		validator.listen(() -> {
			if (started) {
				changed = true;
				validate();
			}
		});
		if (!scheduled) {
			scheduled = true;
			Display.getCurrent().asyncExec(() -> {
				started = true;
				validate();
			});
		}
	}

	@Override
	public boolean hasError() {
		return validators.values().stream().anyMatch(Validator::hasError);
	}

	private void validate() {
		for (Validator validator : validators.values()) {
			validator.applyRules();
		}
		for (Validator validator : validators.values()) {
			validator.validateInput();
		}
		List<String> messages = new ArrayList<>();
		for (Validator validator : validators.values()) {
			if (validator.isEdited() || changed) {
				validator.validateButtons();
				validator.showErrors(messages);
			}
		}
		for (String message : messages) {
			postError(message);
		}
	}
}
