package vellavex.mdf;

import vellavex.core.mm.container.MContainerType;
import vellavex.deltamodel.IDeltaModel;
import vellavex.mdf.dblayer.IDynamicLoadService;
import vellavex.mdf.dblayer.IModelInfo;
import vellavex.mdf.deltamodel.IConflictResult;
import vellavex.mdf.filesupport.IMDFFileManager;
import vellavex.mdf.lock.ILockInformationService;
import vellavex.mdf.util.MaxRevisionCheckedOut;
import vellavex.mdf.util.ObjectAndBranchId;
import vellavex.uuid.ComposedUUID;

import com.elredor.generalStore.model.IModelContext;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.IIgnoreCheckInStatesAndLocksResult;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

import vi.authentication.nodsl.base.server.ILogin;

/**
 * Implementations bind the model type and the element type. T_ElementType is the value type of the
 * lock maps, which are keyed by xmi id.
 */
public interface IMDFModelAccess<T_ModelType, T_ElementType> {

    /**
     * Interface constants are implicitly public static final, so implementers and callers share
     * one value.
     */
    static final String RESTORE_MODELSCHEMA = "restoreModelSchema";

    static final String BACKUP_MODELSCHEMA = "backupModelSchema";

    /**
     * Used as a prefix, so every key built from it starts with "InRestoreOf".
     */
    static final String RESTORE_PROPERTY_PREFIX = "InRestoreOf";

    /**
     * Loads the given object proxies for the given artifact.
     *
     * @param artifact artifact
     * @param taskName task name
     * @param values proxies to load
     */
    void loadMDFObjectProxies(MDFObject artifact, String taskName, MDFObjectProxy[] values);
    
    /**
     * Loads the given object proxies for the given adaptable.
     *
     * @param adaptable adaptable
     * @param values proxies to load
     */
    void loadMDFObjectProxies(IAdaptable adaptable, MDFObjectProxy[] values);
    
    /**
     * Obtains the dynamic load service that is responsible for loading data from the persistence.
     * 
     * @return null if dynamic load is not activated!
     */
    IDynamicLoadService getDynamicLoadService();
    
    /**
     *	Switches the context to the offline mode.
     *	@return the return value of the switching process
     */
    IStatus switchToOfflineMode();

    /**
     *	Checks whether the context is switched to offline mode.
     *	@return boolean value of the status
     */
    boolean isInOfflineMode();

    /**
     * Is the given xmiid currently locked by the current user?
     * 
     * @param xmiId
     * @return true if currently locked by user, false if not
     */
    boolean isLockedByCurrentUser(final String xmiId);
    
    /**
     * Is the given object locked by current user with another workspace?
     * 
     * @param xmiId
     * @return true if locked by current user in another workspace, false if no database access or not.
     */
    default boolean isLockedByCurrentUserOtherWorkspace(final String xmiId) {
      // Default for connections without workspace-specific lock tracking: the id is not read and
      // the answer is always false.
      return false;
    }

    /**
     * Is the given xmiid currently shared locked by the current user?
     * 
     * @param xmiId
     * @return true if currently shared locked by user, false if not
     */
    boolean isSharedLockedByCurrentUser(final String xmiId);

    /**
     * Is the given xmiid currently shared locked by the current user in another workspace?
     * 
     * @param xmiId
     * @return true if currently shared locked by user in another workspace, false if not
     */
    default boolean isSharedLockedByCurrentUserOtherWorkspace(final String xmiId) {
    	// Same default as the exclusive variant above: always false, and the id is not read.
    	return false;
    }

    /**
     * Is the given xmiid currently shared locked by any other user?
     * 
     * @param xmiId
     * @return true if currently shared locked by any other user, false if not
     */
    boolean isSharedLockedByOtherUser(final String xmiId);

    /**
     * Is the given xmiid a new object (not committed)?
     * 
     * @param xmiId
     * @return true if currently new, false if not
     */
    boolean isNewObject(final String xmiId);
    
    /**
	 * Get a map of all objects currently locked by the current user.
	 * @return a map of all objects locked and their xmiIDs
	 */
    Map<String, T_ElementType> getOwnExclusiveLockObjects();
    
    /**
	 * Get a map of all objects currently shared locked by the current user.
	 * @return a map of all objects shared locked and their xmiIDs
	 */
    Map<String, T_ElementType> getOwnSharedLockObjects();
    
    /**
     * Returns the model context.
     * 
     * @return the model context
     */
    IModelContext getContext();
    
    /**
     * Sets the model context.
     * 
     * @param modelCtx the model context
     */
    void setContext(final IModelContext modelCtx);

    /**
     * Checks whether a given mdf element is re-used.
     * 
     * @param toCheck object to check whether it is re-used
     * @return true iff mdf element is re-used
     */
    boolean hasReusages(final MDFObject toCheck);

    /**
     * Informs the model access that a container (content of an attribute) was changed by the application.
     */
    void containerChanged(final MDFObject toCheck);
    
    /**
     * Provides the file manager instance.
     * 
     * @return the file manager instance
     */
    IMDFFileManager getFileManager();
    
    /**
     * Loads all instances of the given type into the model.
     * When this method call returns, the elements are loaded.
     * This method may be cancelled using the IProgressMonitor.
     * 
     * @param clazz type of instances to load, must not be null
     * @param monitor progress monitor
     * @exception Exception if there is a problem to load the instances
     */
    void loadAllOfType(final Class<?> clazz, final IProgressMonitor monitor) throws Exception;
    
    /**
     * Get login info.
     * @return login info.
     */
    ILogin getLoginInfo();
    
    /**
     * Build a unique string to identify the current database connection.
     * @param loginInfo login info.
     * @param withPW should the password included in computation of unique string?
     * @return unique string.
     */
    String getUniquePath(final ILogin loginInfo, final boolean withPW);
    
    /**
     * Hint object traverse requested by current MDF write transaction.
     */
    void hintSubtreeTraverse(final MDFObject obj);
    
    /**
     * Hint model traverse requested by current MDF write transaction.
     */
    void hintModelTraverse(final MDFObject obj, final boolean reveal, final boolean withReferencedElements);
    
    /**
     * Reports whether currently a database connection is established.
     * @return true if connection is present, else false.
     */
    boolean isConnected();
    
    /**
     * In case that the lock status is already known and all constraints were checked, this method
     * re-runs the trigger method for which the locks were checked.
     */
    IStatus performPostOperationLockWithConflictCheck(final IIgnoreCheckInStatesAndLocksResult result, final String triggerMethodId, final IProgressMonitor pm);
    
    /**
     * Loads the newer revisions of conflicting objects after the conflicts of the given {@link IConflictResult} were resolved.
     */
    IStatus performPostOperationUpdateAfterConflict(IConflictResult conflictResult, final IStatus mergeStatus, final IProgressMonitor pm);
    
    /**
     * Perform preconditions on the given container type before it is instantiated.
     */
    void prepareContainerTypeInstantiation(MContainerType<?> containerType);
    
    /**
     * Flags whether the current loaded version is a historic version.
     * 
     * @return true iff currently a historic version is loaded.
     */
    boolean isCurrentVersionHistoricVersion();
	
	/**
	 * Returns the wrapped commons database layer support knowledge.
	 * @return the wrapped commons database layer support knowledge.
	 */
    IModelAccessSupportKnowledge getDatabaseSupportKnowledge();
    
	/**
	 * Returns the wrapped delta model instance.
	 * @return the wrapped delta model instance.
	 */
    IDeltaModel getDeltaModel();
    
    /**
     * Special access to determine the new version ID if a prepareForReusage is done during cloning.
     * 
     * @return new version ID.
     */
    ComposedUUID getNewVersionIdForPrepareForReusage(final MDFObject toCheck, final MDFObject reuse);
    
    /**
     * Returns true iff an artifact is a latest version of an artifact in the context
     * of the current search date.
     * 
     * @param artifact artifact whose revision is checked
     * @return true iff the artifact is a latest revision of an artifact
     */
    boolean isLatestRevision(final MDFObject artifact);
    
    /**
     * Returns whether the current delta model commit operation is a 'backup' or a 'restore' operation.
     */
    boolean isInBackupOrRestore();
    
    /**
     * Collects the maximum revisions for the model access.<br>
     * {@link MaxRevisionCheckedOut} does contain two information: maximum revision and uuid.
     * 
     * @param result map to put the maximum revisions into.
     * @return {@link IStatus} where {@link IStatus#isOK()} is <code>true</code> if the information was collected successfully.
     */
    IStatus getMaximumRevisions(Map<ObjectAndBranchId, MaxRevisionCheckedOut> result);
    
    /**
     * Reports whether the current model access is locked by a foreign model artifact.
     * 
     * @return true if model access is locked by a foreign model artifact.
     */
    boolean isLockedByForeignModelArtifact();
    
    /**
     * Stores the foreign model artifact by which the current model access is locked.
     * 
     * @param lockObject object that caused the locking.
     */
    void setLockedByForeignModelArtifact(final MDFObject lockObject);
    
    /**
     * Creates the inferred identity value of the model.
     * 
     * @param possibleIdentityValue possible identity value.
     * @return inferred identity value from possibleIdentityValue.
     */
    String createInferredIdentityValue(final String possibleIdentityValue);
    
    /**
     * Returns the context specific outermost package of the model.
     *
     * @return context specific outermost package of the model
     */
    MDFOutermostPackage getOutermostPackage();
    
    /**
     * Returns true iff the model needs the undo mechanism for in-memory usage.
     * 
     * @return {@code true} as default
     */
    default boolean needsUndo() {
    	// Undo stays on by default; an implementation overrides this only to switch in-memory undo
    	// off.
    	return true;
    }
    
    /**
     * Returns true if and only if the current revision of the model is its newest revision.
     * 
     * @return {@code true} in case that the model is its newest revision
     */
    default boolean isNewestVersion() {
    	// Default assumes the newest revision is loaded; revision-aware implementations must
    	// override it.
    	return true;
    }
 
    /**
     * Returns true iff the model is currently being updated.
     * 
     * @return Returns true iff the model is currently being updated.
     */
    boolean isUpdating();
    
    /**
     * Returns the object ids of all locked objects (own locks exclusive) locked from the same database but other context or workspace.
     * @return set of locked object ids.
     */
    default Collection<String> getOwnForeignLockedObjects(){
    	// The default is an immutable empty set. Callers must not add to it, since
    	// Collections.emptySet throws UnsupportedOperationException on modification.
    	return Collections.emptySet();
    }
    
	/**
	 * Reports whether any object is foreign locked from the current user.
	 */
    default boolean hasOwnForeignLockedObjects(){
    	// Matches the empty default of getOwnForeignLockedObjects; override both together so they
    	// keep agreeing.
    	return false;
    }
    
    /**
     * The Operation System Login.
     * @return OS login exactly defined by system property.
     */
    default String getOsLogin(){
    	// Reads the user.name system property on every call, so a later System.setProperty change
    	// is seen. The result is null if the property was removed.
    	return System.getProperty("user.name");
    }
    
    /**
     * Adaptation services can ask a model access for more lock information.
     * 
     * @return lock and access rights information for an artifact.
     */
    ILockInformationService getLockInformationService();
    
    IModelInfo getModelInfo();
    
    /**
     * Try to find a possible File Name for a new MDFFile.
     * 
     * @param plainName plain name which should be taken in case of plain save.
     * @return a possible file name for the new MDFFile.
     */
    String getPossibleFileNameForMDFFile(final String plainName);
    
}
