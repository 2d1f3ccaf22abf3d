package javax.jmi.reflect;

/**
 * The supplied object is invalid for the operation to be performed.
 * The transaction is rolled back.
 */
public class InvalidObjectException extends JmiException
{
	private static final long serialVersionUID = 4949876443824782846L;

	/**
	 * @param elementInError The invalid model element which is causing the error.
	 */
	public InvalidObjectException(RefObject elementInError)
	{
		// The element info is the only detail, because no message is given.
		super(elementInError);
	}

	/**
	 * @param elementInError The invalid model element which is causing the error.
	 * @param msg Additional error message.
	 */
	public InvalidObjectException(RefObject elementInError, String msg)
	{
		// The base class combines the element info and msg into getMessage.
		super(elementInError, msg);
	}

};
