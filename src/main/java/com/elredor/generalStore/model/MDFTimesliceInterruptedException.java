package com.elredor.generalStore.model;

/**
 * This Exceptions indicates that a timeslice was interrupted.
 */
public class MDFTimesliceInterruptedException extends MDFRuntimeException {

	private static final long serialVersionUID = 7170973304434766908L;

	/**
	 * constructor
	 */
	public MDFTimesliceInterruptedException() {
		// The cast selects the String constructor over the Throwable one; the message stays null.
		super((String)null);
	}

}
