package com.elredor.generalStore.model;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Exception that should be thrown if an reuse cannot be performed 
 * because the reuse unit was not loaded with content.
 */
@ReferencedByCodeGenerator(since="?")
public class MDFReuseUnitMissingContentException extends MDFRuntimeException {

	private static final long serialVersionUID = -780295663835140536L;

	/**
	 * Constructor
	 * @param message the message
	 */
	public MDFReuseUnitMissingContentException(String message) {
		// Unchecked; only the message is carried. This constructor, unlike the class, has no
		// ReferencedByCodeGenerator annotation.
		super(message);
	} 

}
