package vellavex.mdf.dblayer;

import vellavex.log.progress.IChildProgressMonitorManager;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Strategy interface for unloading objects. Current unload strategy
 * can be gotten via {@link IDynamicLoadService#getDefaultUnloadStrategy()}
 */
public interface IUnloadStrategy
{
    /**
     * Unloads everything specified by <code>xmiids</code> and <code>uuids</code>.
     * 
     * @param outermostPackage
     * @param uuids
     * @param xmiids
     * @param forceUnload forces unloading
     * @param progressManager
     */
    public void unloadObjectsFromOutermost(MDFOutermostPackage outermostPackage, Set<String> uuids, Set<String> xmiids, boolean forceUnload, IChildProgressMonitorManager progressManager);
    
    /**
     * Replaces all specified objects with a proxy
     * 
     * @param objectsToUnload
     */
    public default void replaceArtifactsWithProxies(Collection<MDFObject> objectsToUnload, MDFOutermostPackage outermostPackage, Set<String> changedOrLockedXmiids, Collection<MDFObject> dependeeBroundaryArtifacts)
    {
        // Callers that supply no collector get the shared
        // SimpleLogReplaceArtifactWithProxyInfoCollector instance.
        replaceArtifactsWithProxies(objectsToUnload, outermostPackage, changedOrLockedXmiids, dependeeBroundaryArtifacts, SimpleLogReplaceArtifactWithProxyInfoCollector.INSTANCE);
    }

    /**
     * The default does nothing. Because the four-argument overload only delegates here, an
     * implementation must override this five-argument form, or both overloads stay no-ops.
     */
    public default void replaceArtifactsWithProxies(Collection<MDFObject> objectsToUnload, MDFOutermostPackage outermostPackage, Set<String> changedOrLockedXmiids, Collection<MDFObject> dependeeBroundaryArtifacts, IReplaceArtifactWithProxyInfoCollector infoCollector)
    {
    }
    
    /**
     * Replaces all specified objects with a no read access proxy
     * 
     * @param outermostPackage
     * @param compositeTreeArticlesToUnload
     */
    public default void replaceArtifactsWithNoReadAccessProxies(MDFOutermostPackage outermostPackage, Collection<MDFObject> compositeTreeArticlesToUnload, Collection<MDFObject> permissionExternalBroundaryArtifacts)
    {
        // Delegates with the shared SimpleLogReplaceArtifactWithProxyInfoCollector instance as the
        // collector.
        replaceArtifactsWithNoReadAccessProxies(outermostPackage, compositeTreeArticlesToUnload, permissionExternalBroundaryArtifacts, SimpleLogReplaceArtifactWithProxyInfoCollector.INSTANCE);
    }
    
    /**
     * The default does nothing. Override this form, since the three-argument overload only
     * delegates here.
     */
    public default void replaceArtifactsWithNoReadAccessProxies(MDFOutermostPackage outermostPackage, Collection<MDFObject> compositeTreeArticlesToUnload, Collection<MDFObject> permissionExternalBroundaryArtifacts, IReplaceArtifactWithProxyInfoCollector infoCollector)
    {
    }
    
    /**
     * Method returns a set of xmiids which were changed or locked. Returned empty set is also
     * valid
     * @param monitor 
     * 
     * @return
     */
    public default Set<String> calculateChangedAndLockedXMIIDs(MDFOutermostPackage outermostPackage, IProgressMonitor monitor)
    {
        // The default treats nothing as changed or locked. The returned set is immutable, so
        // callers must copy it before adding to it.
        return Collections.emptySet();
    }
    
    /**
     * Unloads objects that are outside of given context.
     * 
     * @param outermost
     * @param artifactsToUnload
     */
    public default void unloadObjectsOutOfScope(MDFOutermostPackage outermost, Collection<String> artifactsToUnload)
    {
        
    }
    
    /**
     * The default does nothing, like unloadObjectsOutOfScope, but this method takes objects rather
     * than ids.
     */
    public default void unload(MDFOutermostPackage outermost, Set<MDFObject> artifactsToUnload)
    {
        
    }
}
