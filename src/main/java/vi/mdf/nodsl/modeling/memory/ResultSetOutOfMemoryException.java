package vi.mdf.nodsl.modeling.memory;

/**
 * Exception to be thrown when result set exceeds space capability
 *
 */
public class ResultSetOutOfMemoryException extends RuntimeException{
	/**
	 * Unchecked exception, so throwing methods need no throws clause; the serial id stays fixed
	 * for serialization.
	 */
	private static final long serialVersionUID = -7549570117503815008L;

	/**
	 * @param message Message describing exceptional case 
	 */
	public ResultSetOutOfMemoryException(String message) {
		super(message);
	}
}
