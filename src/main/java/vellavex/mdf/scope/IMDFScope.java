package vellavex.mdf.scope;

import vellavex.log.progress.IChildProgressMonitorManager;
import vellavex.mdf.dblayer.IUnloadStrategy;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

import vi.status.nodsl.base.IResultStatus;

// TODO refactor
public interface IMDFScope {

	String getName();

	String getScopeUUID();

	/**
	 * From Scope Interface.
	 * 
	 * Add a new MdfScopeElement in the list of uninitialized scope elements; previous scope elements are kept
	 * 
	 * @param scopeRoot
	 */
	void addToScope(MDFScopeRoot scopeRoot);

	void addToScope(MDFScopeRoot scopeRoot, boolean addToTemporaryScope);

	/**
	 * From Scope Interface.
	 * 
	 * @param xmiid
	 */
	boolean removeScopeEntry(String xmiid);

	/**
	 * Predefined Scopes persisted in the complete MDFFile
	 * 
	 * @return
	 */
	boolean isPredefined();

	/**
	 * XMIIDs of the scope definition in the scope definition model.
	 * 
	 * @return
	 */
	Set<String> getScopeDefinitionXmiids();

	/**
	 * From Scope Interface.
	 * 
	 * @return
	 */
	Set<MDFScopeRoot> getScopeElements();

	Set<String> getScopeElementXmiids();

	/**
	 * Returns the MDFScopeRoot objects of the scope definition, the initially loaded scope artifacts and the
	 * temporarily loaded scope artifacts.
	 * 
	 * @return
	 */
	Set<MDFScopeRoot> getAllScopeRoots();
	
	
	/** 
	 * Checks if the given XMIID is the XMIID of the initially loaded scope root
	 * or, in case of a user defined scope, contained in the scope definition.
	 * 
	 * @param xmiid
	 * @return
	 */
	boolean isScopeRoot(String xmiid);

	/**
	 * Returns the ModelElements in the unitialized scope elements
	 * 
	 * @return
	 */
	Collection<MDFScopeRoot> getTemporaryScopeElements();

	/**
	 * Clears the uninitialized scopes elements
	 */
	void clearTemporaryScopeElementCollection();

	/**
	 * Returns the XMIIDs of the uninitialized scopes elements
	 */
	Set<String> getTemporaryScopeElementXmiids();

	/**
	 * Returns a set of all xmiids that represent scope roots (initial + temporary) in the associated scope handler or
	 * empty set if no root exists.
	 */
	Set<String> getInitiallyLoadedScopeRootsXmiids();

	/**
	 * Takes the same map type as IMDFScopeHandler.updateChangedXMIIDs and
	 * IScopeDefinition.replaceXmiids.
	 */
	void replaceXmiids(Map<String, String> changedXmiids);

	void clearRedundanciesInScopeDefinition(MDFOutermostPackage outermostPackage, MDFObject mdfObject);

	/**
	 * Shortcut that always passes loadObjects as true.
	 */
	default IStatus loadScopeArtifacts(Set<MDFScopeRoot> newScopeRoots, Set<MDFScopeRoot> oldScopeRoots,
			IProgressMonitor monitor) {
		return loadScopeArtifacts(newScopeRoots, oldScopeRoots, true, monitor);
	}

	IStatus loadScopeArtifacts(Set<MDFScopeRoot> newScopeRoots, Set<MDFScopeRoot> oldScopeRoots, boolean loadObjects,
			IProgressMonitor monitor);

	
	// update flags according to the scope roots
	void setScopeFlags(Set<MDFScopeRoot> scopeRoots, IScopeChangeVisitor visitor, IProgressMonitor monitor);

	// update flags according to the contained artifacts (no objects are loaded/unloaded)
	void setScopeFlags(IScopeChangeVisitor visitor);

	/**
	 * Shortcut that always passes checkMissingArtifacts as true.
	 */
	default IStatus addToScope(Set<MDFScopeRoot> scopeRootObjects, boolean isActiveScope, boolean loadObjects,
			IProgressMonitor progressMonitor) {
		return addToScope(scopeRootObjects, isActiveScope, loadObjects, true, progressMonitor);
	}

	IStatus addToScope(Set<MDFScopeRoot> scopeRootObjects, boolean isActiveScope, boolean loadObjects,
			boolean checkMissingArtifacts, IProgressMonitor progressMonitor);

	void removeFromScope(IMDFClientScopeHandler scopeHandler, Collection<Object> scopeRootObjects, boolean unloadArtifacts,
			IProgressMonitor monitor);

	/**
	 * The returned status carries a set of scope roots together with the outcome.
	 */
	IResultStatus<Set<MDFScopeRoot>> unloadAndLoadScopeArtifacts(IUnloadStrategy unloadStrategy,
			IMDFClientScopeHandler scopeHandler, boolean loadArtifacts, IChildProgressMonitorManager progressManager);

	/**
	 * Additional scope roots are added and removed by XMIID, but can be read back either as
	 * MDFScopeRoot objects or as XMIIDs.
	 */
	void addAdditionalScopeRoots(Collection<String> additionalScopeRootsXmiIds);

	Collection<MDFScopeRoot> getAdditionalScopeRoots();

	Collection<String> getAdditionalScopeRootsXmiIds();

	void clearAdditionalScopeRoots();

	void removeAdditionalScopeRoots(Collection<String> additionalScopeRootsXmiIds);

}
