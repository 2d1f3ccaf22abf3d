package vellavex.mdf;

/**
 * Reservation for a model sequence, i.e to be able to control time slices and similar things.
 */
public interface IModelSequenceReservation {
	
	/**
	 * Releases the reserved model sequence again.
	 */
	void releaseReservation();
	
}
