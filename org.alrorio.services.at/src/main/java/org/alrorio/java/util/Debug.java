/*
 * Writes a message as one line to the standard error stream.
 */
package org.alrorio.java.util;

public class Debug {

	public static void err(String message) {
		System.err.println(message);
	}
}
