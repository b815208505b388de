package se.dalvedor.jsimagefinder.lib;

import java.io.File;

/**
 * File comparable class to compare when last modified
 * 
 *
 */
final class FileByAge implements Comparable {
	final ImageLoader owner;
	public File file;
	public long lastModified;

	public FileByAge(ImageLoader imageLoader, File f) {
		owner = imageLoader;
		file = f;
		lastModified = f.lastModified();
	}

	// used to sort files by age
	@Override
	final public int compareTo(Object o) {
		long q2 = ((FileByAge) o).lastModified;

		if (lastModified < q2) {
			return -1;
		}
		if (lastModified == q2) {
			return 0;
		}
		return 1;
	}
}
