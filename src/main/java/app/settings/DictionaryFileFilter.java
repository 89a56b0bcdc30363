/*
 * Accepts file names by filterType: type 0 keeps any name ending in ".5Dict", and every other type
 * keeps only the exact name "bookmark.txt".
 */
package app.settings;

import java.io.File;
import java.io.FilenameFilter;

public final class DictionaryFileFilter implements FilenameFilter {
	public final int filterType;

	public DictionaryFileFilter(int filterType) {
		this.filterType = filterType;
	}

	@Override
	public final boolean accept(File file, String name) {
		switch (filterType) {
		case 0:
			return name.endsWith(".5Dict");
		default:
			return name.equals("bookmark.txt");
		}
	}
}
