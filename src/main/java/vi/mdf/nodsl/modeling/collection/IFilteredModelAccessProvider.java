package vi.mdf.nodsl.modeling.collection;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Provider for model data. Includes functionality for implementing a scoping
 * and filtering model tree navigation.
 * 
 *
 */
public interface IFilteredModelAccessProvider {

    /** 
     * For a given <code>proxyElement</code> determine real model elements 
     * that are in a certain sense equivalent with this proxy. The semantics
     * of a proxy is that it represents something.
     * <p>
     * It is this methods responsibility to find these elements.
     * <p>
     * The result may be empty or contain null elements if <code>proxyElement</code> is a root 
     * element itself!
     */
    Collection<Object> getRootsFor(Object proxyElement);
    

    /**
     * Typen, die am Wurzelelement erlaubt sind, da es sonst zu Konflikten mit 
     * anderen {@link IFilteredModelAccessProvider} Implementierung kommen wurde
     */
    Collection<Class<?>> getAllowedScopedRootTypes();
    

    /** Determine the model-elements that appear in the model-tree and provide them.
     */
    Collection<MDFObject> getChildrenFor(Object parentElement);
    
}
