package com.elredor.generalStore.model;

import com.vector.annotations.obfuscation.KeepImplementations;

/**
 * This class is the super class of checked exceptions for the {@link MDFRepository}.
 */
@KeepImplementations
public abstract class MDFException extends Exception {

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public MDFException(String message, Throwable cause) {
		// Abstract, so only subclasses are thrown; being checked, methods throwing it must declare
		// it.
		super(message, cause);
	}

	/**
	 * Constructor.
	 * @param mesage the message
	 */
	public MDFException(String mesage) {
		super(mesage);
	}

}
