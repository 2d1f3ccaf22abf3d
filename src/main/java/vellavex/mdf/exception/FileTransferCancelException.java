/*
 * Unchecked exception with neither message nor cause, so only its type tells what happened.
 */
package vellavex.mdf.exception;

public class FileTransferCancelException extends RuntimeException {
  private static final long serialVersionUID = 4805460147802494559L;

  public FileTransferCancelException() {
    // default constructor
  }
}
