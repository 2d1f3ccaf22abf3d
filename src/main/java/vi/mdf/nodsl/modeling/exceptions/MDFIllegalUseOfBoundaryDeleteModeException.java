package vi.mdf.nodsl.modeling.exceptions;

/**
 * This exception will be thrown on an illegal use of the boundary delete mode.
 *
 */
public class MDFIllegalUseOfBoundaryDeleteModeException extends IllegalStateException {

  private static final long serialVersionUID = -7340874238828435448L;

  /**
   * Creates new exception containing a message.
   *
   * @param message to display
   */
  public MDFIllegalUseOfBoundaryDeleteModeException(final String message) {
    // As an IllegalStateException it is unchecked, and existing IllegalStateException handlers
    // also catch it.
    super(message);
  }

}
