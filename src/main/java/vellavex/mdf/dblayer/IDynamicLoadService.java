package vellavex.mdf.dblayer;

import vellavex.mdf.IMDFModelAccess;
import vellavex.mdf.MDFObjectProxy;
import vellavex.utilities.ISafeAutoCloseable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

import vi.status.nodsl.base.IResultStatus;

/**
 * Service contract for loading and unloading objects of a model access on demand. Every default
 * method here is a no-op, returns null or NOOP, or throws, so implementations must override
 * whatever callers depend on.
 */
public interface IDynamicLoadService
{
    /**
     * Loads a composition tree having <code>root</code> as it's root and if missing also <code>numberOfLevels</code>
     * of childs.
     * 
     * @param database
     * @param root
     * @param numberOfLevels
     * @param force
     * @param monitor
     * @return
     */
    IStatus loadCompositionTree(IMDFModelAccess<?,?> database, MDFObject root, int numberOfLevels, boolean force, IProgressMonitor monitor);
    
    /**
     * Loads the composition tree whose root is represented by the <code>xmiid</code>.
     *
     * @param database
     * @param xmiid
     * @param numberOfLevels
     * @param monitor
     * @return
     */
    IStatus loadCompositionTree(IMDFModelAccess<?,?> database, String xmiid, int numberOfLevels, IProgressMonitor monitor);
    
    /**
     * Loads the object identified by the given xmiid.
     * @param database
     * @param xmiid
     * @param numberOfLevels
     * @param hint
     * @param monitor
     * @return
     */
    IStatus loadObjects(IMDFModelAccess<?,?> database, String xmiid, int numberOfLevels, StrategyHint hint, IProgressMonitor monitor);

    /**
     * Batch form of the single-xmiid loadObjects. It also takes a force flag, which the
     * single-xmiid overload lacks.
     */
    IStatus loadObjects(IMDFModelAccess<?,?> database, Collection<String> xmiids, int numberOfLevels, StrategyHint hint, boolean force, IProgressMonitor monitor);

    /**
     * Loads the objects identified by the given uuids.
     * @param database
     * @param uuids
     * @param monitor
     * @return
     */
    IStatus loadObjectsByUUIDs(IMDFModelAccess<?,?> database, Collection<String> uuids, IProgressMonitor monitor);
    
    /**
     * Loads the objects described by the given request
     * 
     * @param request
     * @param monitor
     */
    IStatus loadObjects(LoadRequest request, IProgressMonitor monitor);
    
    /**
     * Same check as the overload with the logMissingModelObjectWarning flag, but with no way to
     * choose whether the warning is logged.
     */
    public boolean anyUnresolvedProxiesBelow(MDFObject root, int numberOfLevels);

    IStatus loadMDFObjectProxies(IMDFModelAccess<?,?> database, MDFObject parent, Collection<String> uuids, MDFObjectProxy[] proxies);
    
    /**
     * Loads all objects of given types and returns a status
     * 
     * @param database
     * @param types
     * @param monitor
     * @return
     */
    IStatus loadAllOfType(IMDFModelAccess<?,?> database, Collection<Class<?>> types, IProgressMonitor monitor);

    /**
     * @return Collection of all loaded objects of given type
     * @param database
     * @param type
     * @param roots
     */
    default Collection<MDFObject> loadAllOfType(IMDFModelAccess<?, ?> database, Class<?> type, Collection<? extends MDFObject> roots)
    {
        // Implementations that do not override this fail when it is called, so callers cannot
        // count on every service supporting it.
        throw new UnsupportedOperationException();
    }
    
    /**
     * Active and currently disabled are separate queries, so callers may need to check both.
     */
    boolean isDynamicLoadActive(IMDFModelAccess<?,?> database);
    boolean isDynamicLoadCurrentlyDisabled(IMDFModelAccess<?,?> database);
    
    /**
     * Unloads all objects with given xmiids 
     * @param database
     * @param outermostPackage
     * @param xmiids
     * @param monitor
     */
    IStatus unloadObjects(IMDFModelAccess<?,?> database, MDFOutermostPackage outermostPackage, Set<String> xmiids, IProgressMonitor monitor);
    
    /**
     * Unloads the objects given by xmiids and uuids.
     * @param database
     * @param outermostPackage
     * @param xmiids
     * @param uuids
     * @param force
     * @param monitor
     * @return
     */
    IStatus unloadObjects(IMDFModelAccess<?,?> database, MDFOutermostPackage outermostPackage, Set<String> xmiids, Set<String> uuids, boolean force, IProgressMonitor monitor);
    
    /**
     * Unloads all objects of the given outermost package
     * @param database
     * @param outermostPackage
     * @param monitor
     * @return
     */
    IStatus unloadObjects(IMDFModelAccess<?,?> database, MDFOutermostPackage outermostPackage, IProgressMonitor monitor);
    
    /**
     * Flag that defines if load request was activated from UI part
     *
     * @return
     */
    boolean isCalledFromUI();
    
    /**
     * The extra flag controls whether a missing model object warning is logged during the check.
     */
    boolean anyUnresolvedProxiesBelow(MDFObject root, int numberOfLevels, boolean logMissingModelObjectWarning);
    
    /**
     * Determines for a set of MDFObject uuids the corresponding pathnames.
     *
     * @param database
     * @param uuids
     * @return Map<uuid, Set<pathNames>>
     */
    IResultStatus<Map<String, Collection<String>>> loadPathNamesToRoot(IMDFModelAccess<?,?> database, Collection<String> uuids);
    
    /**
     * Loads the scope described with the artifacts identified by xmiids.
     *
     * @param database database model should be loaded into
     * @param uuids identifiers of the scoping artifacts
     * @param treesToIgnoreXmiids trees that will not be loaded
     * @param loadOnlyArtifactInScope flag indicating that ONLY objects that are inside the scope shall be loaded
     * @param ignoreLocalChanges flag indicating that local changes are ignored
     * @param monitor progress
     * @return successful status or info about failures
     */
    IStatus loadScopeByXmiids(IMDFModelAccess<?,?> database, Collection<String> uuids, Collection<String> treesToIgnoreXmiids, boolean loadOnlyArtifactInScope, boolean ignoreLocalChanges, IProgressMonitor monitor);
    
    /**
     * @see #loadScopeByXmiids(IMDFModelAccess, Collection, Collection, boolean, boolean, IProgressMonitor) 
     * @param database
     * @param uuids
     * @param treesToIgnoreXmiids
     * @param loadOnlyArtifactInScope
     * @param ignoreLocalChanges
     * @param monitor
     * @return
     */
    IStatus loadScopeByUuids(IMDFModelAccess<?,?> database, Collection<String> uuids, Collection<String> treesToIgnoreXmiids, boolean loadOnlyArtifactInScope, boolean ignoreLocalChanges, IProgressMonitor monitor);
    
    /**
     * Unloads all artifacts from model and loads them again.
     *
     * @param database
     * @return
     */
    IStatus bulkReload(IMDFModelAccess<?, ?> database);
    
    /**
     * Loads the given diagram.
     * 
     * @param database                          The database where the diagram belongs to.
     * @param diagram                           The diagram that should be loaded.
     */
    IStatus loadDiagram(IMDFModelAccess<?,?> database, MDFObject diagram);

    /**
     * Overload with no level count, force flag or progress monitor.
     */
    IStatus loadCompositionTree(IMDFModelAccess<?,?> database, MDFObject root);
    IStatus assureAllReusesLoaded(IMDFModelAccess<?,?> database, String xmiid);
    
    IStatus loadMissingScopeArtifactsToDelete(IMDFModelAccess<?,?> database, Collection<String> uuids, boolean loadOnlyArtifactInScope, IProgressMonitor monitor);

    /**
     * Returns a closable object while reloading is disabled. The default returns a no-op closable.
     * @return closable that ends the disabled state
     */
    default ISafeAutoCloseable execWithDisableReload()
    {
        // Returning NOOP lets callers always wrap work in try-with-resources, even when the
        // implementation has no reload to disable.
        return ISafeAutoCloseable.NOOP;
    }

    default ISafeAutoCloseable execWithModelSizeWarningEnabled(MDFOutermostPackage outermostPackage)
    {
        // Same NOOP default as execWithDisableReload, so enabling the size warning costs nothing
        // unless overridden.
        return ISafeAutoCloseable.NOOP;
    }

    /**
     * @return current set dynamic load hook, <code>null</code> by default
     */
    default IDynamicLoadHook getDynamicLoadHook()
    {
        // Callers must handle null, because no hook is set unless an implementation overrides
        // this.
        return null;
    }
    
    /**
     * Allows to retrieve the default strategy for unloading objects.
     * @return current default strategy
     */
    default IUnloadStrategy getDefaultUnloadStrategy()
    {
        // The default is null, not an empty strategy. Callers must null-check before calling any
        // IUnloadStrategy method on the result.
        return null;
    }
    
    /**
     * Allows to update the overall model size.
     * @param database
     * @param headModelArtifactCount
     */
    default void updateHeadModelCount(IMDFModelAccess<?,?> database, int headModelArtifactCount)
    {
        
    }
}
