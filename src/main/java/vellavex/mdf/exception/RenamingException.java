/*
 * Final unchecked exception for a failed file rename. It carries the validation result that
 * explains the refusal.
 */
package vellavex.mdf.exception;

import vellavex.mdf.filesupport.validator.FileActionValidationResult;

import com.elredor.generalStore.model.MDFRuntimeException;

public final class RenamingException extends MDFRuntimeException {
  private static final long serialVersionUID = -7384953951627595350L;

  /**
   * Because the field is transient, the validation result is null in a deserialized copy.
   */
  private final transient FileActionValidationResult _validationResult;

  public RenamingException(FileActionValidationResult validationResult) {
    // Uses a fixed English message when the caller gives none.
    this("Error renaming MDFFile", validationResult);
  }

  public RenamingException(String message, FileActionValidationResult validationResult) {
    super(message);
    _validationResult = validationResult;
  }

  public FileActionValidationResult getValidationResult() {
    return _validationResult;
  }

}
