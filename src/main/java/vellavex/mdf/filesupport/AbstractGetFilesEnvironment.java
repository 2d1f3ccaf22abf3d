/*
 * Holds the input for one read of resources: the collection to read, fixed at construction, plus
 * flags and a download job id that can be changed through setters. Subclasses fix the resource
 * type.
 */
package vellavex.mdf.filesupport;

import java.util.Collection;

public abstract class AbstractGetFilesEnvironment<T extends IMDFResource>
{
	private Collection<T> _toRead;

	private boolean _isCheckNumberOfFiles;

	/**
	 * Defaults to true, while the number-of-files check stays false until it is set.
	 */
	private boolean _checkForChangedFiles = true;

	private String _downloadJobId;

	protected AbstractGetFilesEnvironment(Collection<T> toRead)
	{
		_toRead = toRead;
	}

	public Collection<T> getToRead()
	{
		return _toRead;
	}

	public void setCheckNumberOfFiles(boolean isCheckNumberOfFiles)
	{
		_isCheckNumberOfFiles = isCheckNumberOfFiles;
	}

	public boolean isCheckNumberOfFiles()
	{
		return _isCheckNumberOfFiles;
	}

	public void setCheckForChangedFiles(boolean checkForChangedFiles)
	{
		_checkForChangedFiles = checkForChangedFiles;
	}

	public boolean isCheckForChangedFiles()
	{
		return _checkForChangedFiles;
	}

	public void setDownloadJobId(String jobId)
	{
		_downloadJobId = jobId;
	}

	public String getDownloadJobId()
	{
		return _downloadJobId;
	}
}
