package org.alrorio.java.io;

import java.io.File;

/**
 * A file that names a folder.
 */
public class Folder extends File {

	private static final long serialVersionUID = 1L;

	public Folder(String path) {
		super(path);
	}
}
