package com.elredor.generalStore.model;

/**
 * This exception should be thrown if a time slice does not exist, and there should be
 * an opertation on the time slice.
 */
public class MDFInvalidTimeSliceException extends MDFRuntimeException {


	/**
	 * serialVersionUID.  
	 */
	private static final long serialVersionUID = -647429479930906817L;

	/**
	 * constructor
	 * @param message the exception message.
	 */
	public MDFInvalidTimeSliceException(String message) {
		// Unchecked via MDFRuntimeException; carries only the message, no reference to the time
		// slice.
		super(message);
	}}
