package javax.jmi.reflect;

/**
 * The failure of an operation invoked through the reflective interfaces.
 */
public class RefException extends Exception {

	private static final long serialVersionUID = 1L;

	public RefException(String message) {
		super(message);
	}

	/**
	 * The cause is kept so that the failure behind a reflective call stays visible.
	 */
	public RefException(String message, Throwable cause) {
		super(message, cause);
	}

}
