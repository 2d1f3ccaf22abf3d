/*
 * Callback that receives the status of a file transfer together with its DownloadResult.
 */
package vellavex.mdf.filesupport;

import vi.status.nodsl.base.IResultStatus;

public interface IFileTransferResultListener
{
	void fileTransfered(IResultStatus<DownloadResult> result);
}
