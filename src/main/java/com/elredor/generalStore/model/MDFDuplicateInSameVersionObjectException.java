package com.elredor.generalStore.model;

/**
 * This Exceptions indicates  DuplicateInSameVersionObjectException .
 */
public class MDFDuplicateInSameVersionObjectException extends MDFRuntimeException {

	private static final long serialVersionUID = -5824798605011303675L;

	/**
	 * constructor
	 * @param mesage the message.
	 */
	public MDFDuplicateInSameVersionObjectException(String mesage) {
		// Unchecked via MDFRuntimeException; nothing but the message is stored.
		super(mesage);
	}

}
