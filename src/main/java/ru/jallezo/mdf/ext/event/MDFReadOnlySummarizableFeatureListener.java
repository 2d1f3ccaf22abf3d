package ru.jallezo.mdf.ext.event;

public interface MDFReadOnlySummarizableFeatureListener extends MDFSummarizableFeatureListener, MDFReadOnlyFeatureListener {

    /**
     * Kinda no-op - no support for single events -> all turned into collapsed event, just like
     * {@link MDFSummarizableFeatureListener}.
     */
    @Override
    default void propertyChanged(MDFFeatureEvent e) {
    }

    /**
     * Kinda no-op - no support for single events -> all turned into collapsed event, just like
     * {@link MDFSummarizableFeatureListener}.
     */
    @Override
    default void removed(MDFFeatureEvent e) {
    }

    /**
     * Kinda no-op - no support for single events -> all turned into collapsed event, just like
     * {@link MDFSummarizableFeatureListener}.
     */
    @Override
    default void created(MDFFeatureEvent e) {
    }

    /**
     * Unlimited length of feature events. This is a read only listener and therefore will not produce any heavy side
     * effects that may hinder the framework - therefore unlimited (always consume) list length is ok.
     */
    @Override
    default int getMaximumAllowedSingleEvents() {
        return Integer.MAX_VALUE;
    }

    /**
     * The current event processor is only capable of summarized events. However, since this is a read-only listener, an
     * unlimited event list is ok. Other listeners may suffer from big list sizes.
     */
    @Override
    default boolean supportsProcessingEventLists() {
        return true;
    }

    /**
     * Just a consequence to the previous {@link MDFSummarizableFeatureListener}: there is now an eventsOccured(),
     * therefore summarizedEventsOccured(int) is not needed anymore. Default implementation throws an exception, when
     * called.
     */
    @Override
    default void summarizedEventsOccured(int count) {
        throw new UnsupportedOperationException("Listener needs to check events - use eventsOccured()");
    }

}
