package vi.mdf.nodsl.modeling.memory;

/**
 * Interface to react to memory watermark reach 
 */
public interface IMDFHighWatermarkReachedHandler {
	/**
	 * Call back method to be told to what extent memory check failed.
	 * @param highWatermark the memory check facility which performs actual memory stats
	 */
	void highWatermarkReached(IMDFMemoryHighWatermark highWatermark);
}
