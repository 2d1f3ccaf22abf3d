/*
 * Declares the contract for working copies of model objects: finding a copy's path, creating,
 * validating, checking and committing it, and adding files to SVN. Checks return a boolean, while
 * operations that can fail report an IStatus.
 */
package vellavex.mdf.filesupport.workingdir;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

public interface IWorkingCopyPersistenceService {
  String DISABLE_WORKING_COPY="disableWorkingCopy"; //$NON-NLS-1$
  String CONSTRAIN_LOGIN = "FavoriteFileLogin"; //$NON-NLS-1$
  String CONSTRAIN_PARENT_ROLE_NAME = "FavoritesFileParentRolename"; //$NON-NLS-1$
  String CONSTRAIN_CHECKSUM = "FavoritesFileChecksum"; //$NON-NLS-1$
  String CONSTRAIN_XMIID = "FavoritesFileXmiid"; //$NON-NLS-1$
  String CONSTRAIN_XMIID_VALUES = "FavoritesFileXmiidValues"; //$NON-NLS-1$

  IPath getPathToWorkingCopy(MDFObject mdfObject);

  boolean isSVNPersistenceSupported(Object objectParent);

  IStatus createWorkingCopy(MDFObject mdfObject);

  /**
   * The first parameter is the model object to commit, despite its path-like name, and the monitor
   * receives progress.
   */
  IStatus commit(MDFObject localRoleWorkingCopyPath, IProgressMonitor pm);

  void deleteWorkingCopy(MDFObject mdfObject);

  void validateWorkingCopy(MDFOutermostPackage result);

  IStatus createArtifactInSVN(MDFObject owner, String path, File toAdd);

  boolean isWorkingCopyModified(MDFObject localRoleWorkingCopyPath);

  boolean isWorkingCopyModifiedLocally(MDFObject localRoleWorkingCopyPath);

  boolean isFavoritesFileChecksumUpdated(MDFObject localRoleWorkingCopyPath, String artifactIdentifier, String resolverLogin);

  boolean isFavoritesFileNewlyCreated(MDFObject localRoleWorkingCopyPath, String artifactIdentifier);

  /**
   * Returns an IStatus rather than a boolean, so an unavailable connection can carry its cause.
   */
  IStatus isSvnServerConnectionAvailable(MDFOutermostPackage result);

  /**
   * Overload that also takes a parent role id and an artifact id, both typed only as Object.
   */
  boolean isFavoritesFileNewlyCreated(MDFObject mdfObject, String artifactIdentifier, Object parentRoleId, Object artifactId);

  boolean hasFavoriteFileToBeUpdated(MDFObject mdfObject);

  IStatus commitIfModified(MDFObject mdfObject, IProgressMonitor pm);

  /**
   * Unlike commitIfModified, this takes the outermost package and no progress monitor.
   */
  IStatus commitAllIfModified(MDFOutermostPackage theOutermost);
}
