package com.elredor.generalStore.model;

/**
 * This exception occurs when some information about duplicate UUIDs have 
 * been found. 
 */
public class MDFDuplicateUUIDException extends IllegalArgumentException {

	private static final long serialVersionUID = -6855248258986092847L;

	/**
	 * Constructor.
	 * @param reason the reason for this exception
	 */
	public MDFDuplicateUUIDException(String reason) {
		// Outside the MDFRuntimeException hierarchy; catch IllegalArgumentException or this type
		// directly.
		super( reason );
	}

}
