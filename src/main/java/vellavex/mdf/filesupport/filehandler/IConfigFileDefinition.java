package vellavex.mdf.filesupport.filehandler;

import java.io.IOException;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Definition of the workspace and cache locations of managed files.
 */
public interface IConfigFileDefinition extends IDefaultManagedFilesDefinition {

	/**
	 * Folder containing the default managed files.
	 */
	public static final String DEFAULT_MANAGED_FILES_FOLDER_NAME = "$default_managed_files";

	/**
	 * Prefix of export temp folder name used while exporting or checking out from
	 * SVN.
	 */
	public static final String EXPORT_FROM_SVN_MANAGED_FILES_FOLDER_NAME = "$tempExportFromSvn_";

	/**
	 * Returns the workspace directory for this MDF type.
	 */
	String getWorkspaceDirectory();

	/** Returns the cache directory for managed files */
	String getCacheDirectory(String defaultCache);

	/** Copies the default managed files to the cache directory. */
	void copyDefaultManagedFilesToCache() throws IOException;

	/**
	 * Returns the base workspace directory, unless the workspace directory is
	 * temporarily changed, e.g. when copying or exporting files from/to SVN.
	 */
	String getBaseWorkspaceDirectory();

	/**
	 * returns true if this managed file handler supports to create subdirectories.
	 * (in combination with filefolder). The logical folders are handled with
	 * MDFPackages and the returned AggregationOfNonMDFObjects folders are used as
	 * hierarchical tree for the generation.
	 */
	boolean isSupportingDirectories();

	/**
	 * If isSupportingDirectories returns true, this method has to return true if
	 * the managed file is part of the given path (directory).
	 *
	 * @param pathName the path name.
	 * @return true or false
	 */
	boolean managesPath(String pathName);

	/**
	 * Returns the managed file for the given path, if it exists.
	 *
	 * @param pathName
	 * @param mdfOutermostPackage
	 * @return the managed file
	 */
	MDFFile getManagedFileForPath(String pathName, MDFOutermostPackage mdfOutermostPackage);
}
