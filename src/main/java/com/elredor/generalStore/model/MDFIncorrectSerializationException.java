package com.elredor.generalStore.model;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * An exception indicating some problems with (de-)serialization from/to XMI.
 *
 */
@ReferencedByCodeGenerator(since="?")
public class MDFIncorrectSerializationException extends MDFException {

	private static final long serialVersionUID = -1208138490627668226L;

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public MDFIncorrectSerializationException(String message, Throwable cause) {
		// Checked; the underlying error stays available through getCause. Only the String-only
		// constructor is annotated.
		super(message, cause);
	}

	/**
	 * Constructor
	 * @param mesage the message
	 */
	@ReferencedByCodeGenerator(since="?")
	public MDFIncorrectSerializationException(String mesage) {
		super(mesage);
	}

}
