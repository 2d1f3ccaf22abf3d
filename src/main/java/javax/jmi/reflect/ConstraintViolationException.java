package javax.jmi.reflect;

/**
 * Thrown when certain attribute values are required to be set when a new
 * object is created, (but JMI does not provide for a way to do this.) Transaction
 * is rolled back.
 */
public class ConstraintViolationException extends JmiException
{
	private static final long serialVersionUID = 2435840276155410533L;

	/**
	 * @param elementInError The model element which violates the constraint.
	 */
	public ConstraintViolationException(RefObject elementInError)
	{
		// The message is only the element-in-error prefix plus "null", because no message is
		// given.
		super(elementInError);
	}

	/**
	 * @param elementInError The model element which violates the constraint.
	 * @param msg Additional error message.
	 */
	public ConstraintViolationException(RefObject elementInError, String msg)
	{
		// The base class puts the element info in front of msg.
		super(elementInError, msg);
	}
};
