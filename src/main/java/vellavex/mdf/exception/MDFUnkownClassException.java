/*
 * Subtype of IllegalArgumentException, so it is unchecked and handlers for that standard type also
 * catch it. It carries only a message.
 */
package vellavex.mdf.exception;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "?")
public class MDFUnkownClassException
  extends IllegalArgumentException
{
  private static final long serialVersionUID = 6281261146046451779L;

  @ReferencedByCodeGenerator(since = "?")
  public MDFUnkownClassException(String message) {
    super(message);
  }
}
