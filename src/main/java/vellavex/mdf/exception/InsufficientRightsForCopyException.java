/*
 * Subtype of GIllegalCopyTransferException, so it stays checked and any handler for the parent
 * also catches it. Its constructors only forward to the parent.
 */
package vellavex.mdf.exception;

public class InsufficientRightsForCopyException extends GIllegalCopyTransferException {
  private static final long serialVersionUID = 6575040432471470510L;

  public InsufficientRightsForCopyException() {
    // default constructor
  }

  public InsufficientRightsForCopyException(String message, Throwable cause) {
    super(message, cause);
  }

  public InsufficientRightsForCopyException(String message) {
    super(message);
  }
}
