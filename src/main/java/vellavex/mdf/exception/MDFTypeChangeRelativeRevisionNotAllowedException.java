package vellavex.mdf.exception;

import com.elredor.generalStore.model.MDFRuntimeException;

/**
 * Signals that a type change with a relative revision is not allowed.
 */
public class MDFTypeChangeRelativeRevisionNotAllowedException extends MDFRuntimeException {

  private static final long serialVersionUID = 43102226348330529L;

  /**
   * Unchecked. The caller supplies the complete message text.
   */
  public MDFTypeChangeRelativeRevisionNotAllowedException(String msg) {
    super(msg);
  }

}
