package org.alrorio.java.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CustomFile extends File {

	private static final long serialVersionUID = 1L;

	public CustomFile(File file) {
		super(file.getPath());
	}

	/**
	 * Copies this file over the target, making its folder when missing; false when the copy fails.
	 */
	public boolean copyTo(File target) {
		try {
			if (target.getAbsoluteFile().getParentFile() != null) {
				target.getAbsoluteFile().getParentFile().mkdirs();
			}
			Files.copy(toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
