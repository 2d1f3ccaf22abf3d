/*
 * Unchecked exception carrying only a message, so callers need not declare or catch it.
 */
package vellavex.core.mm.container.lrs;

/**
 * Invalid LRS knowledge entry.
 */
public class InvalidLrsKnowledgeBaseEntry extends RuntimeException {

  private static final long serialVersionUID = 4327227779315843664L;

  public InvalidLrsKnowledgeBaseEntry(final String msg) {
    super(msg);
  }
}
