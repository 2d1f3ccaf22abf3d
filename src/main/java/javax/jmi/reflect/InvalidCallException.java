package javax.jmi.reflect;

/**
 * The operation invoked on an object is not appropriate in its current state:
 *    - setting a reference value of an attribute which is lockable when not lock is held.
 *    - setting the value of a computed attribute or reference
 * The transaction is rolled back.
 */
public class InvalidCallException extends JmiException
{
	private static final long serialVersionUID = 4746316829662393741L;

	/**
	 * @param elementInError The model element which is violating the call.
	 */
	public InvalidCallException(RefObject elementInError)
	{
		// The base class prefixes the message with the element info.
		super(elementInError);
	}

	/**
	 * @param elementInError The model element which is violating the call.
	 * @param msg Additional error message.
	 */
	public InvalidCallException(RefObject elementInError, String msg)
	{
		// msg follows the element info, separated by " / ".
		super(elementInError, msg);
	}
}
