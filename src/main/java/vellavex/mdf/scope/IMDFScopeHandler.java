package vellavex.mdf.scope;

import vellavex.mdf.scope.state.IScopeStateProvider;
import vellavex.utilities.ISafeAutoCloseable;
import vellavex.utilities.concurrent.ICallable;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFAutoCloseable;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

// TODO rename to IMDFActiveScopeHandler
// TODO Maybe add possible return values to @return annotation
public interface IMDFScopeHandler extends IScopeStateProvider, IScopeRootProvider {

	/**
	 * These states can be combined in an EnumSet for runWithScopeStates, which switches all of
	 * them at once.
	 */
	enum MDFScopeState {
		/**
		 * MDF Scope filter mechanisms (containment operations, relation operations, etc.) will fully be turned off.
		 */
		DISABLED,

		/**
		 * MDFObjects wich are newly created will not be added to the scope, if this option is activated.
		 */
		DISABLED_ADD_NEW_ARTIFACTS_TO_SCOPE,

		/**
		 * MDF Scope filter mechanisms will keep active, but isInScopeBoundary(MDFObject) will return always false.
		 */
		DISABLED_IS_IN_SCOPE_BOUNDARY;
	}

	/**
	 * Returns true if there is a scope currently active.
	 *
	 * @return
	 */
	boolean isScopeActive();

	/**
	 * Returns true if the scope definition mode is active.
	 *
	 * @return
	 */
	boolean isScopeDefinitionMode();

	/**
	 * Activates the scope with the given scopeUUID.
	 *
	 * Possible return status:
	 *
	 * GOOD: Scope is already active
	 *
	 * GOOD: Scope is activated
	 *
	 * MDFScopeHandler.ERROR_MODEL_VALIDATION: A error while validating the model against scope definition occurred
	 *
	 * MDFScopeHandler.CANCEL_MODEL_VALIDATION: User canceled the validation resulting in inconsistent data
	 *
	 * ERROR_MODEL_VALIDATION_FORCE:
	 *
	 * MDFScopeHandler.INTERNAL_ERROR: An internal error occurred
	 *
	 * @param scopeUUID
	 * @return a {@link IStatus} with the Status.
	 *
	 */
	IStatus activateScope(String scopeUUID);

	/**
	 * Activates the scope with the given scopeUUID. This includes an activation of the scope definition mode and resetting the redirection to the caches of the
	 * update-route.
	 *
	 * Possible return status:
	 *
	 * GOOD: Scope is already active
	 *
	 * GOOD: Scope is activated
	 *
	 * MDFScopeHandler.ERROR_MODEL_VALIDATION: A error while validating the model against scope definition occurred
	 *
	 * MDFScopeHandler.CANCEL_MODEL_VALIDATION: User canceled the validation resulting in inconsistent data
	 *
	 * ERROR_MODEL_VALIDATION_FORCE:
	 *
	 * MDFScopeHandler.INTERNAL_ERROR: An internal error occurred
	 *
	 * @param scopeUUID
	 * @return a {@link IStatus} with the Status.
	 */
	IStatus activateScope(String scopeUUID, IProgressMonitor monitor);

	/**
	 * Deactivates the currently active scope.
	 *
	 * GOOD: Scope is deactivated
	 *
	 * @return
	 */
	IStatus deactivateActiveScope();

	/**
	 * Deactivates the currently active scope.
	 *
	 * GOOD: Scope is deactivated
	 *
	 * @param monitor
	 * @return
	 */
	IStatus deactivateActiveScope(IProgressMonitor monitor);

	/**
	 * Returns the UUID of the currently active scope.
	 *
	 * @return The UUID of the currently active scope, null if currently no scope is active.
	 */
	String getActiveScopeUUID();

	/**
	 * Returns the currently active scope. If no scope is active, null will be returned.
	 *
	 * @return the currently active scope.
	 */
	IMDFScope getActiveScope();

	/**
	 * Returns the name of the currently active scope.
	 *
	 * @return The name of the currently active scope, null if currently no scope is active.
	 */
	String getActiveScopeName();

	/**
	 * Method for creating a scope from the default scope definition with the given name and if necessary adding user defined scope definitions to the active scope.
	 *
	 * @param scopeUUID
	 * @param name
	 *            if null is passed the scope gets an empty name.
	 */
	void createScope(String scopeUUID, String name);

	/**
	 * Returns true if this scope already exists.
	 *
	 * @param scopeUUID
	 * @return
	 */
	boolean hasScope(String scopeUUID);

	/**
	 * Method for creating a predefined scope.
	 *
	 * @param scopeUUID
	 * @param name
	 *            if null is passed the scope gets an empty name.
	 * @param scopeArtifacts
	 *            scope roots
	 */
	void createScope(String scopeUUID, String name, Set<MDFScopeRoot> scopeArtifacts);

	// TODO: Resolve casts
	/**
	 * Adds object(s) to the active scope and contained packages.
	 *
	 * @param scopeRootObjects
	 * @param addToTemporaryScope
	 *            if true scope root entry will be marked as temporary
	 * @param loadObjects
	 *            if true the scope root objects and all contained ones will be loaded
	 * @param progressMonitor
	 * @return a {@link IStatus} with additional error status information.
	 */
	IStatus addToActiveScope(Collection<? extends MDFObject> scopeRootObjects, boolean addToTemporaryScope, boolean loadObjects,
			IProgressMonitor progressMonitor);

	/**
	 * Adds object(s) to the scope with the given UUID and contained packages.
	 *
	 * @param scopeRootObjects
	 * @param addToTemporaryScope
	 * @param scopeUUID
	 */
	void addToScope(Collection<? extends MDFObject> scopeRootObjects, boolean addToTemporaryScope, String scopeUUID);

	/**
	 * Removes collection of {@link MDFObject}s or Strings (xmiids) or {@link MDFProxy}s as scope roots from the active scope and unloads them if necessary.
	 *
	 * @param scopeRootObjects
	 * @param monitor
	 */
	void removeFromScope(Collection<Object> scopeRootObjects, IProgressMonitor monitor);

	/**
	 * Removes collection of {@link MDFObject}s or Strings (xmiids) or {@link MDFProxy}s as scope roots from the scope with the given UUID and unloads them if
	 * necessary.
	 *
	 * @param scopeRootObjects
	 * @param scopeUUID
	 * @param progressMonitor
	 */
	void removeFromScope(Collection<Object> scopeRootObjects, String scopeUUID, IProgressMonitor progressMonitor);

	/**
	 * Executes the runnable with the active scope disabled.
	 *
	 * @param runnable
	 */
	void runScopeDisabled(Runnable runnable);

	/**
	 * Execution of code without MDF Scope filter mechanism in effect (containment operations, relation operations, etc.). This "try-with-resources<" method must be
	 * called within a MDFBaseUtility.execute->MDFBaseUtility.commit block, when it is used for the MDFPluginModel.
	 *
	 * @return this instance to establish the execution path
	 */
	MDFAutoCloseable execWithDisabledScope();

	/**
	 * Execution of code without MDF Scope filter mechanism in effect (containment operations, relation operations, etc.). This "try-with-resources<" method must be
	 * called within a MDFBaseUtility.execute->MDFBaseUtility.commit block, when it is used for the MDFPluginModel.
	 *
	 * Use this method only in special (and limited) use cases like: formulas.
	 *
	 * @return this instance to establish the execution path
	 */
	MDFAutoCloseable execWithEnabledScope();

	/**
	 * Same as execWithDisabledScope() but it disables it for all threads using this handler.
	 *
	 * Normally, in situations where the scope filters are enabled/disabled a currently opened transaction runs using the {@link ReturnValue} object created for this
	 * transaction. But, if you need to access the model from another thread within that transaction without disabled scope, using this method will guarantee, that
	 * even other threads are affected by the disabling.
	 *
	 *
	 * @see #runScopeDisabled
	 */
	MDFAutoCloseable execWithDisabledScopeForAllThreads();

	/**
	 * Execution of code taking into account the isAddingNewArtifactsToScope return value at the MDFScopeHandler.
	 *
	 * @return this instance to establish the execution path
	 */
	MDFAutoCloseable execWithDisabledAddNewArtifactsToScope();

	/**
	 * Executes the callable with the active scope disabled.
	 *
	 * @param callable
	 * @throws T_CallException
	 */
	<T_Result, T_CallException extends Exception> T_Result runScopeDisabled(ICallable<T_Result, T_CallException> callable) throws T_CallException;

	/**
	 * Executes the runnable with the isAddingNewArtifactsToScope return value at the MDFScopeHandler set to false.
	 *
	 * @param runnable
	 */
	void runWithDisabledAddNewArtifactsToScope(Runnable runnable);

	/**
	 * Executes a callable after setting the specified scope states. Note, his will switch all states at once, in contrast to calling runScopeDisabled() and / or
	 * runScopeBoundaryDisabled() subsequently - which switches the states one after another. Always check again how this affects the scope filter mechanisms
	 * implemented in the relationship methods.
	 *
	 *
	 * @see #runScopeDisabled
	 *
	 * @param scopeStates
	 * @param callable
	 * @throws T_CallException
	 */
	<T_Result, T_CallException extends Exception> T_Result runWithScopeStates(EnumSet<MDFScopeState> scopeStates, ICallable<T_Result, T_CallException> callable) throws T_CallException;

	/**
	 * Reads false while runWithDisabledAddNewArtifactsToScope or
	 * execWithDisabledAddNewArtifactsToScope is in effect.
	 */
	boolean isAddingNewArtifactsToScope();

	/**
	 * Returns a collection of all MDFObjects in the active scope (including non initialized).
	 *
	 * @return
	 */
	Collection<MDFObject> getElementsInActiveScope();

	/**
	 * Returns a collection of all MDFObjects in the scope with the given UUID (including non initialized).
	 *
	 * @param scopeUUID
	 * @return
	 */
	Collection<MDFObject> getElementsInScope(String scopeUUID);

	/**
	 * Returns a collection of all XMIIDs in the scope with the given UUID (including non initialized).
	 *
	 * @param scopeUUID
	 * @return
	 */
	Collection<String> getElementXmiIdsInScope(String scopeUUID);

	/**
	 * Returns a collection of all MDFObjects in the active scope that have been temporarily added.
	 *
	 * @return
	 */
	Collection<MDFObject> getElementsInActiveTemporaryScope();

	/**
	 * Returns a collection of all MDFObjects temporarily added to the given scope.
	 *
	 * @param scopeUUID
	 * @return
	 */
	Collection<MDFObject> getElementsTemporarilyAddedToScope(String scopeUUID);

	/**
	 * Returns true if the given scope contains artifacts which are temporarily added to this scope.
	 *
	 * @param scopeUUID
	 * @return
	 */
	boolean hasArtifactsInTemporaryScope(String scopeUUID);

	/**
	 * Adds a MdfScopeChangeListener to the list which is notified when changes of the scope are made
	 *
	 * @param listener
	 */
	void addScopeChangeListener(IMDFScopeChangeListener listener);

	/**
	 * Removes a MdfScopeChangeListener from the list which is notified when changes of the scope are made.
	 *
	 * @param listener
	 */
	void removeScopeChangeListener(IMDFScopeChangeListener listener);

	/**
	 * Returns the active roots as MDFScopeRoot objects; getActiveScopeRootXmiids gives them as
	 * XMIIDs.
	 */
	Set<MDFScopeRoot> getActiveScopeRootObjects();

	void updateChangedXMIIDs(Map<String, String> changedXMIIDs);

	boolean isArtifactRootOfAnyScope(String xmiid);

	/**
	 * An ordinary root and a temporary root of the active scope are queried separately.
	 */
	boolean isArtifactRootOfActiveScope(String xmiid);
	boolean isArtifactTemporaryRootOfActiveScope(String xmiid);

	void cleanup();

	/**
	 * The setter takes a Set, while the getter hands back only a Collection.
	 */
	void setLastActiveScopeXMIIDs(Set<String> lastXMIIDs);
	void setLastActiveAdditionalScopeRoots(Collection<String> additionalScopeRootsXmiIds);

	Collection<String> getLastActiveScopeXMIIDs();

	boolean isScopeDefinitionModeWithoutActiveScopeCheck();

	/**
	 * The configuration consists of: <ul> <li>IScopeDefinitionProvider</li> <li>IDefaultScopeDefinitionProvider</li> <li>ICandidateProvider</li> </ul>
	 *
	 * The scopeConfiguration can be null to enable the default behaviour (The configuration will be done by the extension point).
	 *
	 * @param scopeConfiguration
	 */
	void configure(IMDFScopeConfiguration scopeConfiguration);

	/**
	 * Returns a boolean result, whereas the state machine's calls of the same name return nothing.
	 */
	boolean deactivateScopeDefinitionMode();

	boolean activateScopeDefinitionMode();

	/**
	 * Returns an ISafeAutoCloseable rather than the MDFAutoCloseable used by the other exec
	 * methods.
	 */
	ISafeAutoCloseable execWithScopeDefinitionModelFiltersDisabled();

	/**
	 * Adds the scope root objects and the objects contained within the source scope roots of a remote scope change to the active scope.
	 *
	 * @param scopeRootObjects
	 * @param monitor
	 * @return
	 */
	default IStatus addToActiveScope(Set<MDFScopeRoot> scopeRootObjects, IProgressMonitor monitor) {
		// Shortcut that always passes useScopeLoadToken as true.
		return addToActiveScope(scopeRootObjects, true, monitor);
	}

	/**
	 * Adds the given source scope root to the active scope.
	 *
	 * @param scopeRootObjects
	 * @param monitor
	 * @return a {@link IStatus} with additional error status information.
	 */
	IStatus addToActiveScope(Set<MDFScopeRoot> scopeRootObjects, boolean useScopeLoadToken, IProgressMonitor monitor);

	/**
	 * Returns a Map of all currently already existing predefined scopes managed by this scope handler.
	 *
	 * @return
	 */
	Map<String, IMDFScope> getScopes();

	/**
	 * Also required by IScopeRootProvider; returns the ActiveScopeRoots wrapper.
	 */
	ActiveScopeRoots getActiveScopeRootXmiids();

	/**
	 * Plain set form that lets temporary roots be left out when includeTemporaries is false.
	 */
	Set<String> getActiveScopeRootXmiids(boolean includeTemporaries);

	/**
	 * Creates a predefined scope. The passed scope definition must be a hard copy not linked to the MDF model (cloned). If it belongs to the model, the scope will
	 * be invalid for some reason.
	 *
	 * @param scopeUUID
	 * @param scopeDefinition
	 */
	void createPredefinedScope(String scopeUUID, IScopeDefinition scopeDefinition);

	/**
	 * This interface already extends IScopeStateProvider, so an implementation may return itself.
	 */
	IScopeStateProvider getScopeStateProvider();

	MDFOutermostPackage getOutermostPackage();


	boolean isScopeEnabled();

	boolean isAdditionalScopeRoot(String xmiId);

	boolean supportsScopeFlags();

	boolean containsRootsOfAnyScope(Collection<String> xmiids);

	/**
	 * Opens a closeable section in which relation checks for out-of-scope artifacts are ignored;
	 * the next method reports whether it is active.
	 */
	MDFAutoCloseable execWithIgnoreRelationCheckForOutOfScopeArtifactsEnabled();

	boolean isIgnoreRelationCheckForOutOfScopeArtifactsEnabled();

	/**
	 * Activation variant to use while the model is being loaded, instead of activateScope.
	 */
	IStatus activateScopeDuringModelLoad(String scopeUUID);

	void init();
}
