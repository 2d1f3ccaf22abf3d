/*
 * Read options for file resources. It adds a PvSucc number and optional temporary-file information
 * to the shared base settings.
 */
package vellavex.mdf.filesupport;

import java.util.Collection;

public class GetFilesEnvironment extends AbstractGetFilesEnvironment<IFileResource>
{
	/**
	 * Long.MIN_VALUE stands for "no number set".
	 */
	private long _pvSuccNumberForFiles = Long.MIN_VALUE;

	private final TemporaryFilesInformation _temporaryFilesInformation;

	public GetFilesEnvironment(Collection<IFileResource> toRead)
	{
		// The temporary-file information is then null.
		this(toRead, null);
	}

	public GetFilesEnvironment(Collection<IFileResource> toRead, TemporaryFilesInformation temporaryFilesInformation)
	{
		super(toRead);

		_temporaryFilesInformation = temporaryFilesInformation;
	}

	/**
	 * Returns this so the call can be chained after construction.
	 */
	public GetFilesEnvironment setPvSuccNumberForFiles(long pvSuccessionNumberForFiles)
	{
		_pvSuccNumberForFiles = pvSuccessionNumberForFiles;
		return this;
	}

	public long getPvSuccNumberForFiles()
	{
		return _pvSuccNumberForFiles;
	}

	public TemporaryFilesInformation getTemporaryFilesInformation()
	{
		return _temporaryFilesInformation;
	}
}
