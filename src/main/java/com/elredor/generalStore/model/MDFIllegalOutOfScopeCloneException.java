package com.elredor.generalStore.model;

/**
 * A clone cannot be created = deep copied because the new content must be attached to
 * a repository, but the object does not reference the mdfContainer
 */
public class MDFIllegalOutOfScopeCloneException extends MDFRuntimeException{
	
	private static final long serialVersionUID = -8980575534850344197L;

	/**
	 * Constructor
	 * @param message the message to output
	 */
	public MDFIllegalOutOfScopeCloneException(String message) {
		// Unchecked via MDFRuntimeException; the message is the only information passed on.
		super(message);
	}

}
