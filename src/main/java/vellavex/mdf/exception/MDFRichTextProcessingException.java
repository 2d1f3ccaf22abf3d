/*
 * Checked exception for rich-text XML handling. When built from a cause, it always carries a fixed
 * message.
 */
package vellavex.mdf.exception;

import com.elredor.generalStore.model.MDFException;

public class MDFRichTextProcessingException extends MDFException {

  public static final String EXCEPTION_MESSAGE = "Problem while reading, writing process, parsing an XML document or parser configuration";

  private static final long serialVersionUID = -6478281843385838767L;

  public MDFRichTextProcessingException(String msg) {
    super(msg);
  }

  /**
   * The cause's own message is not used, and the fixed text is used instead.
   */
  public MDFRichTextProcessingException(Throwable cause) {
    super(EXCEPTION_MESSAGE, cause);
  }
}
