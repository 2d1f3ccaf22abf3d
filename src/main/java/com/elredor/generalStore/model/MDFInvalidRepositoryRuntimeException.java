package com.elredor.generalStore.model;

/**
 * This exception indicates invalid repository.
 */
public class MDFInvalidRepositoryRuntimeException extends MDFRuntimeException {


	private static final long serialVersionUID = -9027413579674071369L;

	/**
	 * constructor
	 * @param mesage the message.
	 */
	public MDFInvalidRepositoryRuntimeException(String mesage) {
		// Unchecked via MDFRuntimeException; only the message is carried.
		super(mesage);
	}

}
