package vellavex.mdf.lock;

import java.util.List;

/**
 * Artifacts are reported as Integer ids, as in ILockConflict#getConflictLocks.
 */
public interface ILockResult {

  /**
   * Returns the not locked artifacts.
   * 
   * @return {@link List} of all artifacts which were not locked during the lock process
   */
  List<Integer> getNotLockedArtifacts();

}
