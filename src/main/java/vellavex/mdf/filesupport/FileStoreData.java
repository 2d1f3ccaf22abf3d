/*
 * Pairs a checksum with a keep-file-id flag; the one-argument constructor leaves the flag false.
 */
package vellavex.mdf.filesupport;

public class FileStoreData
{
	private String _checkSum;
	private boolean _keepFileId;

	public FileStoreData(String checkSum)
	{
		_checkSum = checkSum;
	}

	public FileStoreData(String checkSum, boolean keepFileId)
	{
		_checkSum = checkSum;
		_keepFileId = keepFileId;
	}

	public String getCheckSum()
	{
		return _checkSum;
	}

	public boolean isKeepFileId()
	{
		return _keepFileId;
	}
}
