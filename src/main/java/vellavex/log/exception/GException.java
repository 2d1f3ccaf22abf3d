package vellavex.log.exception;

/**
 * The base of the checked exceptions of the framework.
 */
public class GException extends Exception {

	private static final long serialVersionUID = 1L;

	public GException(String message) {
		super(message);
	}

	/**
	 * The cause is kept so that subclasses can chain the failure that led to them.
	 */
	public GException(String message, Throwable cause) {
		super(message, cause);
	}

}
