package vi.mdf.nodsl.modeling.memory;

/**
 * Interface to watch sub-systems memory consumption at a certain point in time.
 * Several methods are available to check memory state even within large non-transactional algorithms.
 *
 */
public interface IMemoryHighWatermark extends AutoCloseable {
	/**
	 * @param currentArtifactSize current size of the considered artifact (e.g. resultset or object queue) which allocate the main portion of memory
	 */
	void checkArtifactSizeAgainstWatermark(long currentArtifactSize);

	/**
	 * @return total size of already reserved memory to prevent Java heap from normalizing its size. 
	 */
	long getAlreadyReservedFreeMemory();
	
	/**
	 * @return whether increase or decrease in reseved memory is blocked
	 */
	boolean isBlockingResettingFreeMemoryFromSystem();
	
	/**
	 * @return the memory currently allocated to the resource identified by this highwatermark
	 */
	long getCurrentlyAllocated();
	
	/**
	 * @return whether this watermark still represents valid values, or in other words whether unregisterationWarmark from allocation sources was not called already
	 */
	boolean isStillValid();
	
	/**
	 * @return whether this watermark was registered to resource injection afterwards
	 */
	boolean isRegistered();
	
	/**
	 * Set the watermark as registered.
	 */
	void setRegistered();
}
