package vellavex.mdf;

/**
 * Provides additional methods to handle a model sequence reservation where the commit is done later.
 */
public interface IDeferredCommitModelSequenceReservation extends IModelSequenceReservation {

	/**
	 * Disposes the model sequence temporarily used for the changes.
	 */
	void disposeWritableModelSequence();
	
}
