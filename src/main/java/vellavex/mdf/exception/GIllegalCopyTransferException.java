/*
 * Checked exception, so callers must catch or declare it. InsufficientRightsForCopyException
 * extends it, and each constructor only forwards its message and cause to Exception.
 */
package vellavex.mdf.exception;

public class GIllegalCopyTransferException extends Exception {
  private static final long serialVersionUID = 3123302880389795932L;

  public GIllegalCopyTransferException() {
    // default constructor
  }

  public GIllegalCopyTransferException(String string) {
    super(string);
  }

  public GIllegalCopyTransferException(Throwable cause) {
    super(cause);
  }

  public GIllegalCopyTransferException(String message, Throwable cause) {
    super(message, cause);
  }

}
