package vellavex.mdf.filesupport;

import java.io.File;

import ru.jallezo.mdf.ext.MDFFile;

public interface IFileResource extends IMDFResource
{
	String mdfGetOrigFileName();

	void setSvnPath(String svnPath);

	String getSvnPath();

	String getPath();

	MDFFile getMDFFile();

	File getFile();

	void backupFile();

	@Deprecated
	String getFileNameFromMDFFile();

	String getLocation();

	String getUuid();

	/**
	 * Liefert das übergeordnete Verzeichnis der Datei bzw. deren absoluten Pfad, wenn es keines gibt.
	 *
	 * @param file
	 * @return Pfad oder null, wenn file null ist
	 */
	static String getPath(File file)
	{
		if (file == null)
		{
			return null;
		}

		// For a bare name such as "a.txt", getParent returns null, so the absolute path of the
		// file itself is returned instead.
		final String parentPath = file.getParent();
		if (parentPath == null)
		{
			return file.getAbsolutePath();
		}

		return parentPath;
	}

	/**
	 * Setzt AccessFlag und FileID, muss in einem Commit verarbeitet werden!
	 */
	default void setFileAccessFlag()
	{
	}

	/**
	 * Setzt AccessFlag und FileID, im Gegensatz zu {@link #setFileAccessFlag()} in einem neuen Commit
	 */
	default void setFileAccessFlagAfterCommit()
	{
	}

	/**
	 * File resources report no file id unless an implementation overrides this.
	 */
	@Override
	default String getFileId()
	{
		return null;
	}
}
