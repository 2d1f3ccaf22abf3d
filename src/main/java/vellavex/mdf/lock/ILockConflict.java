/*
 * Conflict result that adds lock conflicts as integer ids and check-out reservations as a
 * string-to-string map.
 */
package vellavex.mdf.lock;

import vellavex.mdf.deltamodel.IConflictResult;

import java.util.Collection;
import java.util.Map;

public interface ILockConflict extends IConflictResult {

  /**
   * 
   * @return the affected artifacts
   */
  Collection<Integer> getConflictLocks();

  Map<String, String> getConflictReservedForCheckOut();


}
