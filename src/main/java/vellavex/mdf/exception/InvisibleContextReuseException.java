/*
 * Runtime exception for invisible objects met during a context reuse. The localized title comes
 * from the bundle, and the base class appends the objects.
 */
package vellavex.mdf.exception;

import java.util.Collection;
import java.util.Collections;

import ru.jallezo.mdf.ext.MDFObject;

public class InvisibleContextReuseException extends AbstractInvisibleArtifactsRuntimeException {

  private static final long serialVersionUID = -7534288362091693754L;

  public InvisibleContextReuseException(Collection<MDFObject> artifacts) {
    super(Messages.getString("InvisibleContextReuseException.Title"), artifacts);
  }

  public InvisibleContextReuseException(MDFObject artifact) {
    this(Collections.singletonList(artifact));
  }

}
