package vi.mdf.nodsl.modeling.connection;

/**
 * The failure to connect to a model.
 */
public class ConnectException extends Exception {

	/**
	 * Exception is Serializable, so the id is fixed here.
	 */
	private static final long serialVersionUID = 1L;

	public ConnectException(String message) {
		super(message);
	}

	public ConnectException(String message, Throwable cause) {
		super(message, cause);
	}

}
