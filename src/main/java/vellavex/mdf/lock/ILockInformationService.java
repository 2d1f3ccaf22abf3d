/*
 * Queries whether any user holds an exclusive or shared lock on an object.
 */
package vellavex.mdf.lock;

public interface ILockInformationService {

  boolean hasExclusiveLockByAnyUser(String eObject);

  boolean hasSharedLockByAnyUser(String eObject);

}
