package ru.jallezo.mdf.ext.event;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Listener that is notified once with a summarized collection of occurred feature events.
 */

public interface MDFFinalSummarizableFeatureListener {
    /**
     * Events come grouped in batches; the collection flattens them into one iteration.
     */
    void allEventsOccured(MDFFeatureEventCollection events, String description, IProgressMonitor monitor);
}
