package com.elredor.generalStore.model;

/**
 * This Exceptions indicates that there was insufficient memory.
 */
public class MDFOutOfMemoryException extends MDFRuntimeException {

	private static final long serialVersionUID = -2196336878122914854L;

	/**
	 * constructor
	 * @param message the message.
	 */
	public MDFOutOfMemoryException(String message) {
		// An MDFRuntimeException, unrelated to java.lang.OutOfMemoryError; catching Error misses
		// it.
		super(message);
	}

}
