/*
 * Implements the scope handler contract with no scope at all: nothing is ever active or enabled,
 * no state is kept, and every void method has an empty body. Boolean queries answer false except
 * isInScope, and object queries answer null except getAdditionalScopeRoots. The run methods invoke
 * the given runnable or callable at once on the calling thread with no scope state switched. The
 * MDFAutoCloseable exec methods return null. Since nothing is shared between calls, methods can be
 * called in any order, including before init or configure.
 */
package vellavex.mdf.scope;

import vellavex.mdf.scope.state.IScopeStateProvider;
import vellavex.utilities.ISafeAutoCloseable;
import vellavex.utilities.NoOpSafeAutoClosable;
import vellavex.utilities.concurrent.ICallable;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import ru.jallezo.mdf.ext.MDFAutoCloseable;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

public class DummyScopeHandler implements IMDFScopeHandler {

	@Override
	public boolean isScopeActive() {
		// Always false: activateScope records nothing, so no call can make a scope active here.
		return false;
	}

	@Override
	public IStatus activateScope(String scopeUUID) {
		// Returns null rather than an IStatus, as every activation and deactivation overload does;
		// the UUID is not stored, so getActiveScopeUUID stays null afterwards.
		return null;
	}

	@Override
	public IStatus activateScopeDuringModelLoad(String scopeUUID) {
		return null;
	}

	@Override
	public IStatus activateScope(String scopeUUID, IProgressMonitor monitor) {
		return null;
	}

	@Override
	public String getActiveScopeUUID() {
		return null;
	}

	@Override
	public String getActiveScopeName() {
		return null;
	}

	@Override
	public void createScope(String scopeUUID, String name) {

	}

	@Override
	public boolean hasScope(String scopeUUID) {
		return false;
	}

	@Override
	public void createScope(String scopeUUID, String name, Set<MDFScopeRoot> scopeArtifacts) {

	}

	@Override
	public void addToScope(Collection<? extends MDFObject> scopeRootObjects, boolean addToTemporaryScope,
			String scopeUUID) {

	}

	@Override
	public void removeFromScope(Collection<Object> scopeRootObjects, IProgressMonitor monitor) {

	}

	@Override
	public void removeFromScope(Collection<Object> scopeRootObjects, String scopeUUID, IProgressMonitor monitor) {

	}

	@Override
	public void runScopeDisabled(Runnable runnable) {
		// Runs the task directly on the calling thread with no scope state changed; any runtime
		// exception it throws reaches the caller unchanged.
		runnable.run();
	}

	@Override
	public MDFAutoCloseable execWithDisabledScope() {
		// Returns null; a try-with-resources statement accepts a null resource and skips close, so
		// the guarded block still runs.
		return null;
	}

	@Override
	public MDFAutoCloseable execWithEnabledScope() {
		return null;
	}

	@Override
	public MDFAutoCloseable execWithDisabledScopeForAllThreads() {
		return null;
	}

	@Override
	public MDFAutoCloseable execWithDisabledAddNewArtifactsToScope() {
		return null;
	}

	@Override
	public <T_Result, T_CallException extends Exception> T_Result runScopeDisabled(
			ICallable<T_Result, T_CallException> callable) throws T_CallException {
		// Invokes the callable exactly once and returns its result; a T_CallException it throws
		// propagates, as nothing here catches it.
		return callable.call();
	}

	@Override
	public void runWithDisabledAddNewArtifactsToScope(Runnable runnable) {
		runnable.run();
	}

	@Override
	public <T_Result, T_CallException extends Exception> T_Result runWithScopeStates(
			EnumSet<MDFScopeState> scopeStates, ICallable<T_Result, T_CallException> callable) throws T_CallException {
		// The requested states are ignored, so the callable runs exactly as runScopeDisabled would
		// run it.
		return callable.call();
	}

	@Override
	public boolean isAddingNewArtifactsToScope() {
		return false;
	}

	@Override
	public boolean isInScope(MDFObject mdfObject) {
		// The only boolean query answering true: with no scope defined, every object, null
		// included, counts as in scope.
		return true;
	}

	@Override
	public Collection<MDFObject> getElementsInActiveScope() {
		// Returns null rather than an empty collection, as do the other element, root and scope
		// queries below except getAdditionalScopeRoots.
		return null;
	}

	@Override
	public Collection<MDFObject> getElementsInScope(String scopeUUID) {
		return null;
	}

	@Override
	public Collection<String> getElementXmiIdsInScope(String scopeUUID) {
		return null;
	}

	@Override
	public Collection<MDFObject> getElementsInActiveTemporaryScope() {
		return null;
	}

	@Override
	public Collection<MDFObject> getElementsTemporarilyAddedToScope(String scopeUUID) {
		return null;
	}

	@Override
	public boolean hasArtifactsInTemporaryScope(String scopeUUID) {
		return false;
	}

	@Override
	public void addScopeChangeListener(IMDFScopeChangeListener listener) {

	}

	@Override
	public void removeScopeChangeListener(IMDFScopeChangeListener listener) {

	}

	@Override
	public Set<MDFScopeRoot> getActiveScopeRootObjects() {
		return null;
	}

	@Override
	public boolean isOutOfScopeNavigable(MDFObject mdfObject) {
		return false;
	}

	@Override
	public void updateChangedXMIIDs(Map<String, String> changedXMIIDs) {

	}

	@Override
	public boolean isArtifactRootOfAnyScope(String xmiid) {
		return false;
	}

	@Override
	public boolean isArtifactRootOfActiveScope(String xmiid) {
		return false;
	}

	@Override
	public void cleanup() {

	}

	@Override
	public void setLastActiveScopeXMIIDs(Set<String> lastXMIIDs) {

	}

	@Override
	public Collection<String> getLastActiveScopeXMIIDs() {
		return null;
	}

	@Override
	public boolean isScopeDefinitionModeWithoutActiveScopeCheck() {
		return false;
	}

	@Override
	public void configure(IMDFScopeConfiguration scopeConfiguration) {

	}

	@Override
	public boolean deactivateScopeDefinitionMode() {
		// Both mode switches return false and change nothing, so isScopeDefinitionMode stays
		// false.
		return false;
	}

	@Override
	public boolean activateScopeDefinitionMode() {
		return false;
	}

	@Override
	public boolean isScopeDefinitionMode() {
		return false;
	}

	@Override
	public IStatus addToActiveScope(Collection<? extends MDFObject> scopeRootObjects, boolean addToTemporaryScope,
			boolean loadObjects, IProgressMonitor progressMonitor) {
		// Unlike the activation calls, both addToActiveScope overloads report Status.OK_STATUS
		// even though nothing is added or loaded.
		return Status.OK_STATUS;
	}

	@Override
	public IStatus addToActiveScope(Set<MDFScopeRoot> scopeRootObjects, boolean useScopeLoadToken,
			IProgressMonitor monitor) {
		return Status.OK_STATUS;
	}

	@Override
	public Map<String, IMDFScope> getScopes() {
		return null;
	}

	@Override
	public ActiveScopeRoots getActiveScopeRootXmiids() {
		// Returns null, not ActiveScopeRoots.buildEmpty(), so a result must be checked for null
		// before it is iterated.
		return null;
	}

	@Override
	public void createPredefinedScope(String scopeUUID, IScopeDefinition scopeDefinition) {

	}

	@Override
	public Set<String> getActiveScopeRootXmiids(boolean includeTemporaries) {
		return null;
	}

	@Override
	public IScopeStateProvider getScopeStateProvider() {
		return null;
	}

	@Override
	public IStatus deactivateActiveScope(IProgressMonitor monitor) {
		return null;
	}

	@Override
	public IStatus deactivateActiveScope() {
		return null;
	}

	@Override
	public MDFOutermostPackage getOutermostPackage() {
		return null;
	}

	@Override
	public IMDFScope getActiveScope() {
		return null;
	}

	@Override
	public boolean isScopeEnabled() {
		return false;
	}

	@Override
	public void init() {

	}

	@Override
	public ISafeAutoCloseable execWithScopeDefinitionModelFiltersDisabled() {
		// Returns a new no-op closeable on each call, the one exec method here that does not
		// return null.
		return new NoOpSafeAutoClosable();
	}

	@Override
	public boolean isArtifactTemporaryRootOfActiveScope(String xmiid) {
		return false;
	}

	@Override
	public void setLastActiveAdditionalScopeRoots(Collection<String> additionalScopeRootsXmiIds) {

	}

	@Override
	public boolean supportsScopeFlags() {
		return false;
	}

	@Override
	public boolean isAdditionalScopeRoot(String xmiId) {
		return false;
	}

	@Override
	public Collection<String> getAdditionalScopeRoots() {
		// Returns the shared immutable empty list, so adding to the result throws
		// UnsupportedOperationException.
		return Collections.emptyList();
	}

	@Override
	public boolean containsRootsOfAnyScope(Collection<String> xmiids) {
		return false;
	}

	@Override
	public MDFAutoCloseable execWithIgnoreRelationCheckForOutOfScopeArtifactsEnabled() {
		return null;
	}

	@Override
	public boolean isIgnoreRelationCheckForOutOfScopeArtifactsEnabled() {
		return false;
	}

}
