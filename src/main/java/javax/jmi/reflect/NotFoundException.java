package javax.jmi.reflect;

/**
 * Thrown when trying to move an object within a collection, and the object is
 * not in the collection.
 *
 * In some cases the inability to locate an object within its containing
 * collection may prevent the operation from satisfying internal consistency
 * checks, and so this exception may result meaning that the containing
 * transaction is rolled back.
 */
public class NotFoundException extends JmiException
{
	private static final long serialVersionUID = -6083186791780117707L;

	/**
	 * @param missingObject The missing model element.
	 * @param elementInError The model element which is invoked during the error.
	 */
	public NotFoundException(Object missingObject, RefObject elementInError) {
		// missingObject is not passed on. Only elementInError appears in the message.
		super(elementInError);
	}

	/**
	 * @param missingObject The missing model element.
	 * @param elementInError The model element which is invoked during the error.
	 * @param msg Additional error message.
	 */
	public NotFoundException(Object missingObject, RefObject elementInError, String msg) {
		// Same as above. The text is the element info followed by msg.
		super(elementInError, msg);
	}
};
