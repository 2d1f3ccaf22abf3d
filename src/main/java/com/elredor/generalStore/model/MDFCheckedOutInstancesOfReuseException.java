package com.elredor.generalStore.model;

import vellavex.utilities.collections.IMultiValueMap;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Thrown when instances of reuse of an instance type are checked out, an a check out of the instance type should be performed.
 */
public class MDFCheckedOutInstancesOfReuseException extends MDFRuntimeException {
	
	/**
	 * serialVersionUID.  
	 */
	private static final long serialVersionUID = -2282758332788429945L;
	/**
	 * Keyed by reuse; the values are the checked-out instances belonging to that reuse.
	 */
	private final IMultiValueMap<MDFObject, MDFObject> _reuse2CheckedOutInstances;

	/**
	 * Constructor
	 *
	 * @param reuse2CheckedOutInstances the checked out instances per reuse
	 */
	public MDFCheckedOutInstancesOfReuseException(IMultiValueMap<MDFObject, MDFObject> reuse2CheckedOutInstances) {
		super("Checkout not possible - there are checked out instances of this " +
				"type and a reuse of this type");
		// Stored as passed, not copied; later changes to the map show through
		// getErrorCausingArtifacts.
		_reuse2CheckedOutInstances = reuse2CheckedOutInstances;
	}

	/**
	 * Returns the same map instance the exception holds.
	 */
	public IMultiValueMap<MDFObject, MDFObject> getErrorCausingArtifacts() {
		return _reuse2CheckedOutInstances;
	}
}
