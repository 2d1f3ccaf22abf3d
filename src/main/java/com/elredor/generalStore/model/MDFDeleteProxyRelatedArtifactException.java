package com.elredor.generalStore.model;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * This exception will be thrown if a proxy is found when deleting an artifact.
 */
public class MDFDeleteProxyRelatedArtifactException extends MDFRuntimeException {


	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 8954469397522045242L;

	/**
	 * Not final, but assigned only in the constructor.
	 */
	private MDFObject _proxyRelated;

	/**
	 * Constructor
	 * @param mdfObject the proxy related artifact
	 */
	public MDFDeleteProxyRelatedArtifactException(MDFObject mdfObject) {
		// The message is fixed; the blocking artifact is reachable only through getProxyRelated.
		super("Found proxy when deleting artifact");
		_proxyRelated = mdfObject;
	}

	/**
	 * Get the artifact that blocks the action.
	 * @return the proxy related artifact
	 */
	public MDFObject getProxyRelated() {
		return _proxyRelated;
	}
	
}
