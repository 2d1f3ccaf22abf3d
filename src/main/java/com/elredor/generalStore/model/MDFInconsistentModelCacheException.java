package com.elredor.generalStore.model;

/**
 * This Exceptions indicates that there is a problem with meta model cache that is loaded into a repository.
 */
public class MDFInconsistentModelCacheException extends MDFRuntimeException {

	private static final long serialVersionUID = 2186583601462764547L;

	/**
	 * constructor
	 */
	public MDFInconsistentModelCacheException() {
		// The cast selects the String constructor over the Throwable one; the message stays null.
		super((String)null);
	}

}
