package org.alrorio.java.util;

import java.util.ArrayList;

/**
 * A list of message texts, shown by the message dialogs.
 */
public class MessageList extends ArrayList<String> {

	private static final long serialVersionUID = 1L;

	public MessageList() {
	}

	/**
	 * Holds the exception's message, or the exception itself when it has none.
	 */
	public MessageList(Exception e) {
		add(e.getMessage() == null ? e.toString() : e.getMessage());
	}
}
