package vi.mdf.nodsl.modeling.exceptions;

/**
 * This exception will be thrown on a model change that is not persisted.
 *
 */
public class MDFNonPersistentModelChangeException extends RuntimeException {

  private static final long serialVersionUID = -3918841350547854385L;

  /**
   * Creates new exception containing a message.
   *
   * @param message to display
   */
  public MDFNonPersistentModelChangeException(final String message) {
    // Unchecked, so methods may throw it without declaring it. Only a message is kept, with no
    // cause.
    super(message);
  }

}
