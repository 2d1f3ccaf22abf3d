package vellavex.mdf.filesupport;

import ru.jallezo.mdf.ext.MDFFile;

/**
 * Decides which related files are taken.
 */
@FunctionalInterface
public interface IRelatedFileFilter {

	/**
	 * @return true if the given file is taken
	 */
	boolean accept(MDFFile file);

}
