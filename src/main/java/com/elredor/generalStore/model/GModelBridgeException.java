/*
 * A checked exception with a message and, through the second constructor, the underlying cause.
 */
package com.elredor.generalStore.model;

/**
 * The failure of a model bridge.
 */
public class GModelBridgeException extends Exception {

	private static final long serialVersionUID = 1L;

	public GModelBridgeException(String message) {
		super(message);
	}

	public GModelBridgeException(String message, Throwable cause) {
		super(message, cause);
	}

}
