package com.elredor.generalStore.model;

/**
 * Exception thrown when a cyclic hierarchies are not allowed (e.g. in reuse hierarchies) but found during runtime.
 */
public class MDFNotAllowedCyclicHierarchyException extends MDFRuntimeException {

	private static final long serialVersionUID = -4416144333439729279L;

	/**
	 * Constructor
	 *
	 * @param mesage the mesage
	 */
	public MDFNotAllowedCyclicHierarchyException(String mesage) {
		// Unchecked via MDFRuntimeException; the cycle is described only in the message.
		super(mesage);
	}
}
