package javax.jmi.reflect;

/**
 * Exception thrown  when trying to add an object that already exists.
 */
public class AlreadyExistsException extends JmiException {
	private static final long serialVersionUID = 5797418637634353819L;

	/**
	 * @param existing The model element which already exists.
	 */
    public AlreadyExistsException(RefObject existing) {
        // The meta object of the existing element is recorded, not the element itself. A null
        // argument fails with NullPointerException before the base constructor runs.
        super(existing.refMetaObject());
    }

    /**
     * Construct a new AlreadyExistsException, with the specified detail message.
     *
     * @param existing The model element which already exists.
     * @param msg the detail message. The detail message is saved for later
     * retrieval by the {@link Throwable#getMessage()} method.
     */
    public AlreadyExistsException(RefObject existing, String msg) {
        super(existing.refMetaObject(), msg);
    }
}
