package javax.jmi.reflect;

/**
 * Thrown when trying to set an list typed attribute which is configured to
 * allow only a finite number of instances to a number beyond that specified
 * by the multiplicity.
 */
public class WrongSizeException extends JmiException
{
	private static final long serialVersionUID = 1312848727591233953L;

	/**
	 * The message is built only from the element info, because no message is given.
	 */
	public WrongSizeException(RefObject elementInError)
	{
		super(elementInError);
	}

	public WrongSizeException(RefObject elementInError, String msg)
	{
		super(elementInError, msg);
	}
};
