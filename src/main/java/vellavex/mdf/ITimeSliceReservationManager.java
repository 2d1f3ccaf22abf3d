package vellavex.mdf;

import java.util.Collection;

/**
 * The Manager class is responsible for controlling the reservation of a time slice
 * instance.
 *
 */
public interface ITimeSliceReservationManager {

	/**
	 * The prefix marking a reservation time as infinite.
	 */
	static final String UNLIMITED_RESERVATION_TIME_PREFIX = "[RESERVATIONTIME=INFINITE]";
		
    /**
     * Returns true iff there is an active time slice reservation.
     * 
     * @return true iff there is an active time slice reservation
     */
    boolean isTimeSliceActive();
    
    /**
     * Returns the time slice for the given reservation owner
     * 
     * @param reservationOwnerId ID of the reservation owner
     * 
     * @return the time slice for the given reservation owner
     */
    TimeSliceReservation getTimeSliceForReservationOwnerId(final String reservationOwnerId);
    
   
    /**
     * Reserves an existing model sequence for the given time span.
     * 
     * @param reservationOwnerId ID for the reservation owner
     * @param reservationTimeInMillis time to reserve the model sequence in milliseconds
     * 
     * @return true iff a model sequence already existed and the reservation could be successfully activated, else false
     */
    boolean reserveExistingModelSequence(final String reservationOwnerId, final long reservationTimeInMillis);

    /**
     * Reserves the existing model sequence without time limit.
     * 
     * @param partialModelSequenceAsTimestamp model sequence as timestamp
     */
   void reserveExistingModelSequence(final long partialModelSequenceAsTimestamp);

    /**
     * Reserves a model sequence for the given time span, where the commit is done later.
     * 
     * @param reservationOwnerId ID for the reservation owner
     * @param reservationTimeInMillis time to reserve the model sequence in milliseconds
     * 
     * @return the object that represents the created reservation
     */
    IDeferredCommitModelSequenceReservation reserveModelSequenceForDeferredCommit(final String reservationOwnerId, final long reservationTimeInMillis);

    /**
     * Removes the reservation setting for the given reservation owner ID, so that no model sequence collides with the
     * reservation owner ID anymore.
     * 
     * @param reservationOwnerId ID for the reservation owner whose reservation time will be released
     */
    public void removeReservationOwnerId(final String reservationOwnerId);

    /**
     * Returns a list of all reservation owner ids that are currently reserved for time slices.
     * 
     * @return a list of all reservation owner ids that are currently reserved for time slices
     */
    Collection<String> getAllReservationOwnerIds();
    
}
