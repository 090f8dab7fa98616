package org.draralio.api;

import java.io.File;

/**
 * Where one of the program's files lies, and how the file pickers filter it.
 */
public class FileParameters {

	public final String folder;
	public final String filename;
	public final String wildcards;
	public final String suffix;

	public FileParameters(String folder, String filename, String wildcards, String suffix) {
		this.folder = folder;
		this.filename = filename;
		this.wildcards = wildcards;
		this.suffix = suffix;
	}

	public File toFile() {
		return new File(folder, filename);
	}
}
