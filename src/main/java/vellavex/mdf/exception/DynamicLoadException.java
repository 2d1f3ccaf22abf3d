package vellavex.mdf.exception;

import org.eclipse.core.runtime.IStatus;

/**
 * This exception is thrown when dynamic loaded resources can not be loaded.
 */
public class DynamicLoadException extends RuntimeException {

  private static final long serialVersionUID = 7920209053600323759L;

  /**
   * Optional detail. It stays null unless setStatus is called after construction.
   */
  private IStatus _status;

  public DynamicLoadException() {
    // default constructor
  }

  public DynamicLoadException(String message) {
    super(message);
  }

  public DynamicLoadException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Lets the thrower attach an IStatus without adding more constructor overloads.
   */
  public void setStatus(IStatus status) {
    _status = status;
  }

  public IStatus getStatus() {
    return _status;
  }
}
