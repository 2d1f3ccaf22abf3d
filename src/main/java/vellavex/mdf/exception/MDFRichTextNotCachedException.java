package vellavex.mdf.exception;

import com.elredor.generalStore.model.MDFException;

/**
 * Exception that will be thrown if a client tries to read or modify a {@code MDFRichText} without the data being cached locally.
 */
public class MDFRichTextNotCachedException extends MDFException {

  /**
   * Fixed English text used by the no-argument constructor.
   */
  private static final String THE_ACCESSED_RICH_TEXT_IS_NOT_CACHED_LOCALLY = "The accessed Rich Text is not cached locally.";

  private static final long serialVersionUID = 5589708885311012884L;

  public MDFRichTextNotCachedException(String msg) {
    super(msg);
  }

  /**
   * Checked exception, so callers reading or modifying rich text must handle it.
   */
  public MDFRichTextNotCachedException() {
    super(THE_ACCESSED_RICH_TEXT_IS_NOT_CACHED_LOCALLY);
  }

}
