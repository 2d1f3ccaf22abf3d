/*
 * Stands in for the dynamic load service wherever no loading is wanted. Each load, unload, reload
 * and scope method ignores its arguments, touches no model and returns the shared constant
 * Status.OK_STATUS. The class has no fields, so one instance can serve any number of callers, and
 * its methods may be called in any order. Every boolean query answers false, and the path-name
 * lookup answers null.
 */
package vellavex.mdf.dblayer;

import vellavex.mdf.IMDFModelAccess;
import vellavex.mdf.MDFObjectProxy;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

import vi.status.nodsl.base.IResultStatus;

/**
 * No-op implementation of the {@link IDynamicLoadService}. <br>
 * <br>
 * In other words, this implementation does <b>nothing</b>: every operation reports success and no proxies are ever
 * reported as unresolved.
 */
public class NullDynamicLoadService implements IDynamicLoadService
{

	/**
	 * Nothing is removed from the outermost package, and the monitor is never advanced or marked
	 * done.
	 */
	@Override
	public IStatus unloadObjects(final IMDFModelAccess<?, ?> adapter, final MDFOutermostPackage outermost, final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}

	/**
	 * keepProxy and both UUID sets are ignored, so no object is turned into a proxy and none is
	 * excluded.
	 */
	@Override
	public IStatus unloadObjects(final IMDFModelAccess<?, ?> adapter, final MDFOutermostPackage outermost, final Set<String> unloadUUIDs,final Set<String> exceptionUUIDs, final boolean keepProxy,
			final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}


	@Override
	public IStatus unloadObjects(final IMDFModelAccess<?, ?> adapter, final MDFOutermostPackage outermost, final Set<String> exceptionUUIDs,
			final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}

	/**
	 * The hint is not read, so neither its isLoadModel flag nor the forceLoadEntireScope property
	 * changes anything here.
	 */
	@Override
	public IStatus loadObjects(final IMDFModelAccess<?, ?> database, final String xmiid, final int numberOfLevels, final StrategyHint hint,
			final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}

	/**
	 * The proxy array is neither read nor written, so its entries are left exactly as the caller
	 * passed them.
	 */
	@Override
	public IStatus loadMDFObjectProxies(final IMDFModelAccess<?, ?> database, final MDFObject thisObject, final Collection<String> roleOnThisSide,
			final MDFObjectProxy[] oppositeObjectProxies)
	{
		return Status.OK_STATUS;
	}

	@Override
	public IStatus loadCompositionTree(final IMDFModelAccess<?, ?> database, final String xmiid, final int numberOfLevels, final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}

	@Override
	public IStatus loadCompositionTree(final IMDFModelAccess database, final MDFObject root, final int numberOfLevels, final boolean force,
			final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}

	@Override
	public IStatus loadAllOfType(final IMDFModelAccess<?, ?> database, final Collection<Class<?>> types, final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}

	/**
	 * Together with isDynamicLoadActive, this tells callers that loading is neither disabled nor
	 * active.
	 */
	@Override
	public boolean isDynamicLoadCurrentlyDisabled(final IMDFModelAccess<?, ?> database)
	{
		return false;
	}

	@Override
	public boolean isDynamicLoadActive(final IMDFModelAccess<?, ?> database)
	{
		return false;
	}

	/**
	 * Answers false for any parent and level count, including zero or negative levels, because the
	 * parent is never inspected.
	 */
	@Override
	public boolean anyUnresolvedProxiesBelow(final MDFObject parent, final int numberOfLevels)
	{
		return false;
	}

	@Override
	public IStatus loadObjects(final IMDFModelAccess<?, ?> database, final Collection<String> xmiids, final int numberOfLevels, final StrategyHint hint,
			final boolean force, final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}

	@Override
	public IStatus loadObjectsByUUIDs(final IMDFModelAccess<?, ?> database, final Collection<String> uuids, final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}

	/**
	 * No thread check is made, so the answer does not depend on the calling thread.
	 */
	@Override
	public boolean isCalledFromUI()
	{
		return false;
	}

	@Override
	public boolean anyUnresolvedProxiesBelow(final MDFObject parent, final int numberOfLevels, final boolean checkBoundaries)
	{
		return false;
	}

	@Override
	public IStatus loadScopeByXmiids(final IMDFModelAccess<?, ?> adapter, final Collection<String> scopeRootXmiids, final Collection<String> treesToIgnoreXmiids,
			final boolean undoable, final boolean useScopeLoadToken, final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}

	@Override
	public IStatus loadScopeByUuids(final IMDFModelAccess<?, ?> adapter, final Collection<String> scopeRootUuids, final Collection<String> treesToIgnoreXmiids,
			final boolean undoable, final boolean useScopeLoadToken, final IProgressMonitor monitor)
	 {
		return Status.OK_STATUS;
	}

	@Override
	public IStatus loadObjects(final LoadRequest loadRequest, final IProgressMonitor monitor)
	{
		return Status.OK_STATUS;
	}

	/**
	 * Returns null rather than an IResultStatus, so callers that read the map must check for null
	 * first.
	 */
	@Override
	public IResultStatus<Map<String, Collection<String>>> loadPathNamesToRoot(final IMDFModelAccess<?, ?> adapter, final Collection<String> uuids)
	{
		return null;
	}

	@Override
	public IStatus bulkReload(IMDFModelAccess<?, ?> db) {
		return Status.OK_STATUS;
	}

	@Override
	public IStatus loadDiagram(IMDFModelAccess<?, ?> db, MDFObject diagram) {

		return Status.OK_STATUS;
	}

	@Override
	public IStatus assureAllReusesLoaded(IMDFModelAccess<?, ?> db, String versionId) {
		return Status.OK_STATUS;
	}

	@Override
	public IStatus loadCompositionTree(IMDFModelAccess<?, ?> db, MDFObject rootObject) {
		return Status.OK_STATUS;
	}

	/**
	 * The scope root ids are ignored, so no delete targets are loaded.
	 */
	@Override
	public IStatus loadMissingScopeArtifactsToDelete(IMDFModelAccess<?, ?> db, Collection<String> scopeRootXmiIds,
			boolean undoable, IProgressMonitor monitor) {
		return Status.OK_STATUS;
	}
}
