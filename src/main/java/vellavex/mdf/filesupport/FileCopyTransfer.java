/*
 * Describes one copy of a local file between a source and a target MDFFile. Value equality covers
 * all three fields, and each of them may be null, so equal transfers count only once in a hash set
 * or map.
 */
package vellavex.mdf.filesupport;

import java.io.File;

import ru.jallezo.mdf.ext.MDFFile;

public class FileCopyTransfer
{
	private MDFFile _src;
	private MDFFile _tgt;
	private File _toCopy;

	public FileCopyTransfer(MDFFile src, MDFFile tgt, File toCopy)
	{
		_src = src;
		_tgt = tgt;
		_toCopy = toCopy;
	}

	public File getFile()
	{
		return _toCopy;
	}

	public MDFFile getTgt()
	{
		return _tgt;
	}

	public MDFFile getSrc()
	{
		return _src;
	}

	@Override
	public int hashCode()
	{
		// Standard 31-multiplier combination in which a null field adds 0; for example, with all
		// fields null the result is 31*(31*(31*1+0)+0)+0 = 29791.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((_src == null) ? 0 : _src.hashCode());
		result = prime * result + ((_tgt == null) ? 0 : _tgt.hashCode());
		result = prime * result + ((_toCopy == null) ? 0 : _toCopy.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes instead of using instanceof, so a subclass instance never equals
		// a plain FileCopyTransfer.
		if (getClass() != obj.getClass())
			return false;
		FileCopyTransfer other = (FileCopyTransfer) obj;
		if (_src == null)
		{
			if (other._src != null)
				return false;
		}
		else if (!_src.equals(other._src))
			return false;
		if (_tgt == null)
		{
			if (other._tgt != null)
				return false;
		}
		else if (!_tgt.equals(other._tgt))
			return false;
		if (_toCopy == null)
		{
			if (other._toCopy != null)
				return false;
		}
		else if (!_toCopy.equals(other._toCopy))
			return false;
		return true;
	}
}
