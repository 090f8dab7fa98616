package org.alrorio.java.util;

/**
 * The outcome of an operation: errors that stop it and warnings that let it go on.
 */
public class ErrorList {

	private final MessageList errors = new MessageList();
	private final MessageList warnings = new MessageList();

	public MessageList errors() {
		return errors;
	}

	public MessageList warnings() {
		return warnings;
	}
}
