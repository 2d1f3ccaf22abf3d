package com.elredor.generalStore.model;

/**
 * This exception occurs when some information about duplicate XMIIDs have 
 * been found. 
 */

public class MDFDuplicateXMIIDException extends IllegalArgumentException {

	private static final long serialVersionUID = -2250475140295362983L;

	/**
	 * Constructor.
	 * @param reason the reason for this exception
	 */
	public MDFDuplicateXMIIDException(String reason) {
		// Like the other duplicate-ID exceptions, an IllegalArgumentException rather than an
		// MDFRuntimeException.
		super( reason );
	}

	
}
