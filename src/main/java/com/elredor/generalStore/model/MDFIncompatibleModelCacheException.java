package com.elredor.generalStore.model;

/**
 * This Exceptions indicates that cache model information and current model meta information differs.
 */
public class MDFIncompatibleModelCacheException extends MDFException {

	private static final long serialVersionUID = 7177187518523457306L;
	/**
	 * Set once at construction; false unless the two-argument constructor is used with true.
	 */
	private final boolean _isSpecificError;

	/**
	 * constructor
	 * @param message the message.
	 */
	public MDFIncompatibleModelCacheException(String message) {
		// The one-argument form always leaves isSpecificError false.
		this(message, false);
	}

	/**
	 * constructor with a specific error flag.
	 * @param message the message.
	 * @param isSpecificError whether this is a specific error.
	 */
	public MDFIncompatibleModelCacheException(String message, boolean isSpecificError) {
		// Checked via MDFException, so callers must catch or declare it.
		super(message);
		_isSpecificError = isSpecificError;
	}

	/**
	 * Returns true if this is a specific error.
	 * @return a boolean flag.
	 */
	public boolean isSpecificError() {
		return _isSpecificError;
	}

}
