package vellavex.mdf;

/**
 * Support knowledge of a database connection.
 */
public interface IModelAccessSupportKnowledge {

    /**
     * Does connection support re-usages?
     * 
     * @return true if re-usages are supported, false if not
     */
    boolean hasReusageSupported();

    /**
     * Does connection support revisions?
     * 
     * @return true if revisions are supported, false if not
     */
    boolean hasRevisionSupport();

    /**
     * Does connection support branches?
     * 
     * @return true if branches are supported, false if not
     */
    boolean hasBranchSupport();

    /**
     * Does connection support baselining?
     * 
     * @return true if baselines are supported, false if not
     */
    boolean hasBaseliningSupport();

    /**
     * Does connection support commit?
     * 
     * @return true if commit is supported, false if not
     */
    boolean hasCommitSupport();
    
    /**
     * Does connection support locking?
     * 
     * @return true if locking is supported, false if not
     */
    boolean hasLockSupport();
    
    /**
     * Does connection support dynamic loading?
     * 
     * @return true if dynamic loading is supported, false if not
     */
    boolean isDynamicLoadSupported();
    
    /**
     * Is dynamic loading activated?
     * 
     * @return true if dynamic loading is activated, false if not
     */
    boolean isDynamicLoadActivated();
    
    /**
     * Is partial model support activated?
     * 
     * @return true if partial model support is activated, false if not
     */
    boolean isPartialModelSupportActivated();

    /**
     * Does connection support the search date feature?
     * 
     * @return true if the support is available, false if not
     */
    boolean hasSearchDateSupport();

    /**
     * Has DB connection commit history support or not?
     * 
     * @return true if commit history is supported, else false.
     */
    boolean hasCommitHistorySupport();

    /**
     * Has DB connection version history support or not?
     * 
     * @return true if version history is supported, else false.
     */
    boolean hasVersionHistorySupport();

    /**
     * Flags whether external working copy is allowed by the current revision based database.
     * 
     * @return true if external working copy is supported, else false.
     */
    boolean hasExternalWorkingCopySupport();

    /**
     * Flags whether the local working copy needs to be merged by using a functionality in the client system.
     * 
     * @param userStream user stream for the merge operation
     * @return true iff local working copy needs to be merged into repository
     */
    boolean needToMergeThroughLocalDelta(final String userStream);
    
    /**
     * Flags whether the model access or data manager is able to handle model management concepts.
     * 
     * @return true iff operations that change the schema of the model need to be invoked by by data manager
     */
    boolean hasModelManagementSupport();
    
    /**
     * Flags whether the current database connection allows history search
     * 
     * @return true iff history search is allowed in the current database connection, else false
     */
    boolean hasHistorySearchSupport();
    
    /**
     * Flags whether the model access reflects a server connection.
     * 
     * @return true iff the model access reflects a server connection
     */
    boolean isServerConnection();
    
    /**
     * Return the maximum length of user name allowed.
     * 
     * @return the maximum length of user name allowed
     */
    int getMaxLengthOfUserName();
    
    /**
     * Return the maximum length of user password allowed.
     * 
     * @return the maximum length of user password allowed
     */
    int getMaxLengthOfUserPassword();

    /**
     * In case of server connection get the corresponding management port number.
     * 
     * @return corresponding management port number.
     */
    int getManagementPort();
    
    /**
     * Flags whether the model access needs to do anonymization.
     * 
     * @return true iff anonymization of the model is supported
     */
    boolean hasAnonymizeModelSupport();
    
    /**
     * Flags whether the model access supports re-usage of data of a revision and its ancestor revisions.
     * 
     * @return true iff relative revision re-usage is allowed
     */
    boolean isRelativeRevisionReuseAllowed();
    
    /**
     * This flag is set to true, if the underlying database uses revisions and returns a model that
     * supports deltas between a revision and an ancestor.
     * 
     * @return false, if the model does not support revision and a delta model
     */
    boolean hasDeltaMofModel();
    
	/**
	 * Has DB connection support for performing the undo operation on Delta Model.
	 * 
	 * @return <code>true</code> if undo on Delta Model is supported, else <code>false</code>.
	 */
    default boolean hasDeltaUndoSupport() {
		// Default false, so delta undo counts as unavailable unless an implementation overrides
		// it. AbstractModelAccessSupportKnowledge does not override it.
		return false;
	}
	
	/**
	 * Has DB connection commit(synchronization) scope support?
	 * @return true if commit scope is supported, false if not.
	 */
	default boolean hasScopeSupport(){
		// Default false: commit scope support must be enabled by overriding.
		return false;
	}
    
}
