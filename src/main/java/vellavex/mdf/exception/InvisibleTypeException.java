package vellavex.mdf.exception;

import java.util.Collection;
import java.util.Collections;

import ru.jallezo.mdf.ext.MDFObject;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Signals that an action tried to access a not-visible {@link MDFObject} that is used as a type.
 *
 * @see InvisibleChildrenException
 */
@ReferencedByCodeGenerator(since = "10.0")
public class InvisibleTypeException extends AbstractInvisibleArtifactsRuntimeException {

  private static final long serialVersionUID = 7631488335681738143L;

  /**
   * The artifacts are the objects used as types that are not visible. getMessage appends them
   * after the localized title.
   */
  public InvisibleTypeException(Collection<MDFObject> artifacts) {
    super(Messages.getString("InvisibleTypeException.Title"), artifacts);
  }

  /**
   * The single-artifact form delegates with an immutable one-element list.
   */
  @ReferencedByCodeGenerator(since = "10.0")
  public InvisibleTypeException(MDFObject artifact) {
    this(Collections.singletonList(artifact));
  }

}
