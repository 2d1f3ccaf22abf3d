package ru.jallezo.mdf.ext;

import java.util.Collection;

/**
 * Informs the concerned layer above the MDF Layer about pending commits or rollbacks that might become
 * relevant.
 * 
 */
public interface ITimeSliceListener {
    
    /**
     * Both callbacks default to no-ops, so listeners override only the events they care about.
     */
    default void newArtifactDisposed(Collection<IShadowableObject> newArtifact) {};
    
    /**
     * Method called back when time slice data is not necessary anymore. Could be used to free
     * time slice related resources.
     * 
     * @param timeSliceId The ID of the not necessary anymore {@link TimeSliceMode}
     */
    default void timesliceDisposed(long timeSliceId) {};
}
