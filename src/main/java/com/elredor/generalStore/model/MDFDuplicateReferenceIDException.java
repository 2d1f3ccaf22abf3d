package com.elredor.generalStore.model;

/**
 * This exception occurs when some information about duplicate reference ID have 
 * been found. 
 */
public class MDFDuplicateReferenceIDException extends IllegalArgumentException {
	private static final long serialVersionUID = -3032514594470753908L;

	/**
	 * Constructor.
	 * @param reason the reason for this exception
	 */
	public MDFDuplicateReferenceIDException(String reason) {
		// Extends IllegalArgumentException, not MDFRuntimeException, so MDFRuntimeException
		// handlers never catch it.
		super( reason );
	}
}
