package ru.jallezo.mdf.ext.event;

/**
 * A feature listener that is told of many events at once by their number instead of one by one.
 */
public interface MDFSummarizableFeatureListener extends MDFFeatureListener {

	/**
	 * @return the number of events up to which the listener is told of each event singly
	 */
	int getMaximumAllowedSingleEvents();

	/**
	 * @return true if the listener can process lists of events
	 */
	boolean supportsProcessingEventLists();

	/**
	 * Tells the listener that the given number of events occurred.
	 */
	void summarizedEventsOccured(int count);

}
