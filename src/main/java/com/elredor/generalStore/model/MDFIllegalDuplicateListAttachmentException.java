package com.elredor.generalStore.model;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * This exception indicates illegal duplicate attachments of a list entry to a derived attribute
 * of atomic type. 
 */
@ReferencedByCodeGenerator(since="?")
public class MDFIllegalDuplicateListAttachmentException extends MDFRuntimeException {

	private static final long serialVersionUID = -4173238720412470323L;

	/**
	 * constructor
	 * @param mesage the message.
	 */
	@ReferencedByCodeGenerator(since="?")
	public MDFIllegalDuplicateListAttachmentException(String mesage) {
		// Unchecked; carries only the message. Both this constructor and the class carry
		// ReferencedByCodeGenerator.
		super(mesage);
	}
}
