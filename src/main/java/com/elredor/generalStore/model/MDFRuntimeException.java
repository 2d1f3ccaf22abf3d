/*
 * Unchecked exception that also serves as the base of the runtime exceptions here; build turns an
 * IStatus into one.
 */
package com.elredor.generalStore.model;

import com.vector.annotations.obfuscation.KeepImplementations;

import org.eclipse.core.runtime.IStatus;

/**
 * This class is the super class of Runtime exceptions for the {@link MDFRepository}.
 */
@KeepImplementations
public class MDFRuntimeException extends RuntimeException {

	private static final long serialVersionUID = -3439425380149254857L;

	public static MDFRuntimeException build( IStatus status ) {
		
		Throwable exc = status.getException();
		// A status exception wins: it becomes the cause and the status message is dropped; only
		// without one is the message kept.
		if (exc != null) {
			return new MDFRuntimeException(exc);
		}
		else {
			return new MDFRuntimeException(status.getMessage());
		}
		
	}
	
	public MDFRuntimeException(Throwable cause) {
		super(cause);
	}
	
	
	public MDFRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public MDFRuntimeException(String message) {
		super(message);
	}

	
}
