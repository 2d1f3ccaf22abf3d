package com.elredor.generalStore.model;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * This exception indicates that class name is ambiguous.
 */
@ReferencedByCodeGenerator(since="?")
public class MDFAmbiguousClassNameException extends MDFRuntimeException {

	private static final long serialVersionUID = 7029726390550249345L;

	/**
	 * constructor
	 * @param mesage the message.
	 */
	@ReferencedByCodeGenerator(since="?")
	public MDFAmbiguousClassNameException(String mesage) {
		// Carries only the message; as an MDFRuntimeException it is unchecked and needs no throws
		// clause.
		super(mesage);
	}

}
