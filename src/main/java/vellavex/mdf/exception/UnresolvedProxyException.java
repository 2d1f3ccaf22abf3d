/*
 * Unchecked exception raised when a proxy cannot be resolved. It carries only a message.
 */
package vellavex.mdf.exception;

import com.elredor.generalStore.model.MDFRuntimeException;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "?")
public class UnresolvedProxyException extends MDFRuntimeException
{
  private static final long serialVersionUID = -5714549910888954312L;

  @ReferencedByCodeGenerator(since = "?")
  public UnresolvedProxyException(String message) {
    super(message);
  }
}
