package org.alrorio.java.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list of texts; its text is the items joined with spaces.
 */
public class StringList extends ArrayList<String> {

	private static final long serialVersionUID = 1L;

	public StringList(String... items) {
		super(Arrays.asList(items));
	}

	/**
	 * The texts of the given items, in their order.
	 */
	public static StringList valueOf(List<?> items) {
		StringList list = new StringList();
		for (Object item : items) {
			list.add(String.valueOf(item));
		}
		return list;
	}

	@Override
	public String[] toArray() {
		return toArray(new String[size()]);
	}

	@Override
	public String toString() {
		return String.join(" ", this);
	}
}
