package com.elredor.generalStore.model;

import vellavex.mdf.util.ErrorObjectInfo;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * This may happen during reuse operations.
 */
public class UnsupportedReuseException extends RuntimeException {


	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -1192056955582940881L;

	private final ErrorObjectInfo _object;

	/**
	 * Constructor
	 * @param object the affected object
	 * @param e the cause
	 */
	public UnsupportedReuseException(MDFObject object, Throwable e) {
		// Extends RuntimeException directly, so MDFRuntimeException handlers do not catch it; the
		// message comes from the cause.
		super(e);
		// The affected object is kept as ErrorObjectInfo, not as the MDFObject itself.
		_object = ErrorObjectInfo.createFromRefObject(object);
	}

	/**
	 * @return the affected object.
	 */
	public ErrorObjectInfo getAffectedObjectInfo() {
		return _object;
	}
}
