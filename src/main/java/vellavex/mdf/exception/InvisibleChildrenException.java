/*
 * Runtime exception for a group of invisible child objects. Its title is looked up in the
 * localized message bundle, and the base class appends the collection to it.
 */
package vellavex.mdf.exception;

import java.util.Collection;
import java.util.Collections;

import ru.jallezo.mdf.ext.MDFObject;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Signals that an action tried to access not-visible child artifacts.
 */
@ReferencedByCodeGenerator(since = "?")
public class InvisibleChildrenException extends AbstractInvisibleArtifactsRuntimeException {

  private static final long serialVersionUID = -7534288362091693754L;

  public InvisibleChildrenException(Collection<MDFObject> artifacts) {
    super(Messages.getString("InvisibleChildrenException.Title"), artifacts);
  }

  @ReferencedByCodeGenerator(since = "?")
  public InvisibleChildrenException(MDFObject artifact) {
    // Wraps the single object in an immutable one-element list so that it goes through the
    // collection constructor.
    this(Collections.singletonList(artifact));
  }

}
