/*
 * Keeps a validator's field bindings under property names in insertion order and hands each pass
 * step to every binding, so errors and messages come in registration order. Fields must be
 * registered before the validator goes to the manager, since listen attaches only to the bindings
 * present then.
 */
package org.alrorio.eclipse.swt.input.validation.field;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.alrorio.eclipse.swt.input.validation.Validator;

/**
 * A validator of fields, each registered under a property name.
 */
public abstract class FieldValidator extends Validator {

	private final Map<String, FieldBinding> bindings = new LinkedHashMap<>();

	public FieldBinding register(String property, FieldBinding binding) {
		bindings.put(property, binding);
		return binding;
	}

	public FieldBinding getProperty(String property) {
		return bindings.get(property);
	}

	@Override
	protected void listen(Runnable listener) {
		bindings.values().forEach(b -> b.listen(listener));
	}

	@Override
	protected void applyRules() {
		bindings.values().forEach(FieldBinding::applyRules);
	}

	@Override
	protected boolean hasError() {
		// Reads the errors left by the last applyRules and runs no rules itself.
		return bindings.values().stream().anyMatch(FieldBinding::hasError);
	}

	@Override
	protected void showErrors(List<String> messages) {
		bindings.values().forEach(b -> b.showError(messages));
	}
}
