/*
 * Common view of a file or rich text resource: size, checksum, file id, name, and fetching a local
 * copy.
 */
package vellavex.mdf.filesupport;

import java.io.File;

import vi.status.nodsl.base.IResultStatus;

public interface IMDFResource
{
	String BACKUP_FILE_EXTENSION = ".bak";

	IResultStatus<File> fetchLocalCopy();

	boolean hasLocalCopy();

	long getSize();

	String getCheckSum();

	String getFileId();

	String getFileName();
}
