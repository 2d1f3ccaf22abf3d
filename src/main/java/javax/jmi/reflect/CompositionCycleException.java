package javax.jmi.reflect;

/**
 * Thrown when a move operation within composite containment would create a cycle
 * with the ancestors of the object which are being moved, e.g. a composite contains
 * itself by moving an object below the current parent into one of its childs. The
 * transaction is rolled back.
 */
public class CompositionCycleException extends JmiException
{
	private static final long serialVersionUID = 3526430215960926582L;

	/**
	 * @param cyclicObject The composite object which is causing the cycle.
	 * @param elementInError The model element which is being moved.
	 */
	public CompositionCycleException(RefObject cyclicObject, RefObject elementInError)
	{
		// Only elementInError is passed on, so getMessage and getElementInError report the moved
		// element, not cyclicObject.
		super(elementInError);
	}

	/**
	 * @param cyclicObject The composite object which is causing the cycle.
	 * @param elementInError The model element which is being moved.
	 * @param msg Additional error message.
	 */
	public CompositionCycleException(RefObject cyclicObject, RefObject elementInError, String msg)
	{
		// Same as above with a message. cyclicObject does not appear in the resulting text.
		super(elementInError, msg);
	}
};
