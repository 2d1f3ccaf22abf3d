/*
 * Builder-style options for attaching a local file to an MDFFile, passed to
 * IMDFFileManager.reattachFile. Instances come only from create. Each option method changes one
 * default and returns this, so the calls chain. By default the source file is copied, an existing
 * file with the same name is deleted, and creation and change time are set. The new name and the
 * parent stay null unless given.
 */
package vellavex.mdf.filesupport;

import java.io.File;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFObject;

public class MDFFileAttachParameter
{
	private File _fileToAttach;
	private MDFFile _mdfFile;
	private boolean _copyFile = true;
	private String _newFileName;
	private MDFObject _parent;
	private boolean _deleteFileWithSameName = true;
	private boolean _setCreationAndChangeTime = true;

	private MDFFileAttachParameter(MDFFile mdfFile, File fileToAttach)
	{
		_mdfFile = mdfFile;
		_fileToAttach = fileToAttach;
	}

	// @formatter:off
	public static MDFFileAttachParameter create(MDFFile mdfFile, File fileToAttach)
	{
		return new MDFFileAttachParameter(mdfFile, fileToAttach);
	}
	// @formatter:on

	public MDFFileAttachParameter moveSourceFile()
	{
		// With the copy flag cleared, the source file is moved instead of copied.
		_copyFile = false;
		return this;
	}

	public MDFFileAttachParameter withNewName(String newFileName)
	{
		_newFileName = newFileName;
		return this;
	}

	public MDFFileAttachParameter withNewParent(MDFObject parent)
	{
		_parent = parent;
		return this;
	}

	public MDFFileAttachParameter keepExistingFile()
	{
		_deleteFileWithSameName = false;
		return this;
	}

	public MDFFileAttachParameter keepCreationAndChangeTimeOnFileArtifact()
	{
		_setCreationAndChangeTime = false;
		return this;
	}

	public File getFile()
	{
		return _fileToAttach;
	}

	public MDFFile getMdfFile()
	{
		return _mdfFile;
	}

	public boolean isCopyFile()
	{
		return _copyFile;
	}

	public String getNewFileName()
	{
		return _newFileName;
	}

	public MDFObject getParent()
	{
		return _parent;
	}

	public boolean isDeleteFileWithSameName()
	{
		return _deleteFileWithSameName;
	}

	public boolean isSetCreationAndChangeTime()
	{
		return _setCreationAndChangeTime;
	}
}
