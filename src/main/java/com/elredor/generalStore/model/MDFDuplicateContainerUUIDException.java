package com.elredor.generalStore.model;

/**
 * This Exceptions indicates duplicate Container UUIDs.
 */
public class MDFDuplicateContainerUUIDException extends MDFRuntimeException {

	private static final long serialVersionUID = -6423407723062256406L;

	/**
	 * constructor
	 * @param mesage the message.
	 */
	public MDFDuplicateContainerUUIDException(String mesage) {
		// Unchecked via MDFRuntimeException; the message is the only detail carried.
		super(mesage);
	}

}
