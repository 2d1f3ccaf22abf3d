package com.elredor.generalStore.model;

/**
 * This exception indicates illegal access to the repository.
 */
public class MDFIllegalAccessException extends MDFRuntimeException {

	/**
	 * serialVersionUID.  
	 */
	private static final long serialVersionUID = 6307157358448730773L;
	

	/**
	 * constructor
	 * @param mesage the message.
	 */
	public MDFIllegalAccessException(String mesage) {
		// Unchecked via MDFRuntimeException; only the message is carried.
		super(mesage);
	}

}
