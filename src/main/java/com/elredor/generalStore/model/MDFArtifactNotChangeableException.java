package com.elredor.generalStore.model;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * This exception will be thrown, if an artifact should be changed but is not changeable.
 */
public class MDFArtifactNotChangeableException extends GIllegalModelAccessException {


	/**
	 * serialVersionUID.  
	 */
	private static final long serialVersionUID = -6504858197434413801L;

	/**
	 * Constructor
	 * @param message the message
	 * @param theProtectedObject the object that is not changeable
	 */
	public MDFArtifactNotChangeableException(String message, MDFObject theProtectedObject) {
		// The protected object is handed to the superclass with the message; this class keeps no
		// state of its own.
		super(message, theProtectedObject );
	}
	
}
