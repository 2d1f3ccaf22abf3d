package vellavex.mdf.dblayer;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Lightweight dynamic loader service.
 */
public interface ILightweightDynamicLoadService 
{
    /**
     * Loads a single object.
     * @param outermostPackage
     * @param request
     * @param monitor
     */
    public void loadObject(MDFOutermostPackage outermostPackage, LoadRequest request, IProgressMonitor monitor);

    /**
     * Loads the children of the given parent.
     * @param outermostPackage
     * @param parentUuid
     * @param monitor
     */
    public void loadChildren(MDFOutermostPackage outermostPackage, String parentUuid, IProgressMonitor monitor);
    
    /**
     * Loads all objects of the given types
     * @param outermostPackage
     * @param types
     * @param monitor
     */
    public void loadAllOfType(MDFOutermostPackage outermostPackage, Collection<Class<?>> types, IProgressMonitor monitor);

    /**
     * Load children of given objects
     * @param outermostPackage
     * @param xmiids
     * @param monitor
     */
    public void loadChildren(MDFOutermostPackage outermostPackage, List<String> xmiids, IProgressMonitor monitor);
}
