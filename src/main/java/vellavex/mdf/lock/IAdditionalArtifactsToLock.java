/*
 * Hook that returns further model objects to lock alongside the given artifacts, plus a
 * single-lock flag.
 */
package vellavex.mdf.lock;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;

public interface IAdditionalArtifactsToLock {
  Collection<? extends MDFObject> getAdditionalObjects(Collection<? extends MDFObject> artifacts, boolean child);

  boolean isSingleLock();

}
