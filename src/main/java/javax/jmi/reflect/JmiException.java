package javax.jmi.reflect;

import vellavex.mdf.util.ErrorObjectInfo;

/**
 * Base class for all JMI exceptions.
 *
 * Implementations intending to add additional details to JMI exceptions may wrap the original
 * JmiException in another, more detailed exception, which must be derived from the
 * JmiException.
 */
public abstract class JmiException extends RuntimeException {
	private static final long serialVersionUID = -7824669809650849017L;

	/**
	 * This is only assigned in the constructor. Subclasses read it through getElementInError.
	 */
	private ErrorObjectInfo _elementInError;

	public JmiException() {
		// This chains to the two-argument constructor with a null element and a null message.
		this(null);
	}

	/**
	 * @param elementInError The model element which was invoked during the error.
	 */
	public JmiException(RefObject elementInError) {
		this(elementInError, null);
	}

	/**
	 * @param elementInError The model element which was invoked during the error.
	 * @param msg Additional error message.
	 */
	public JmiException(RefObject elementInError, String msg) {
		super(msg);
		// getMessage returns the plain message while this is null.
		this._elementInError = ErrorObjectInfo.createFromRefObject(elementInError);
	}

	/**
	 * Subclasses wrap this result, so prefixes stack. Without a message the text ends in "/ null",
	 * because StringBuilder appends "null".
	 */
	@Override
	public String getMessage() {
		if (this._elementInError == null) {
			return super.getMessage();
		}
		else {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("Element in error=");
			stringBuilder.append(this._elementInError.toString());
			stringBuilder.append(" / ");
			stringBuilder.append(super.getMessage());
			return stringBuilder.toString();
		}
	}

	/**
	 * Returns the element which causes the error.
	 * @return Returns the _elementInError.
	 */
	public ErrorObjectInfo getElementInError() {
		return this._elementInError;
	}
}
