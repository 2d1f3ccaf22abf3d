/*
 * Unchecked exception whose only constructor demands both a message and the underlying cause.
 */
package vellavex.mdf.exception;

public class GetAllOfTypeRuntimeException extends RuntimeException {
  private static final long serialVersionUID = -2226371416476800788L;

  public GetAllOfTypeRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
