package vellavex.mdf.mmregistry;

/**
 * This is an unchecked exception, so loading failures can propagate without throws clauses along
 * the call chain.
 */
public class LoadingMetamodelFailedRuntimeException extends RuntimeException {

  /** identifying number to handle serialization */
  private static final long serialVersionUID = 3088103290582048116L;

  /**
   * Creates an exception providing the required message.
   * 
   * @param message
   *          message providing hints what caused the exception
   */
  public LoadingMetamodelFailedRuntimeException(String message) {
    super(message);
  }


  /**
   * Creates an exception providing the required message and source exception.
   * 
   * @param message
   *          message providing hints what caused the exception
   * @param exc
   *          source exception
   */
  public LoadingMetamodelFailedRuntimeException(String message, Exception exc) {
    // Keeps exc as the cause, so its stack trace stays attached to this exception.
    super(message, exc);
  }

}
