/*
 * Forwards each IFilteredModelAccessProvider call unchanged to the delegate given at construction
 * and returns its results as they are. Subclasses can override single methods and leave the rest
 * forwarded.
 */
package vi.mdf.nodsl.modeling.collection;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Delegierungs-Implementierung auf einen beliebigen {@link IFilteredModelAccessProvider}.
 *
 */
public class DelegatingFilteredModelAccessProvider implements IFilteredModelAccessProvider {

    /**
     * Set once in the constructor and not checked for null, so a null delegate fails only on the
     * first forwarded call.
     */
    private final IFilteredModelAccessProvider _delegate;

    /**
     * @param delegate den zu verwendenden {@link IFilteredModelAccessProvider}
     */
    public DelegatingFilteredModelAccessProvider(IFilteredModelAccessProvider delegate) {
        this._delegate = delegate;
    }

    /** {@inheritDoc} */
    @Override
    public Collection<Object> getRootsFor(Object base) {
        // The base argument goes to the delegate as its proxy element. The delegate's collection
        // is returned directly rather than copied.
        return _delegate.getRootsFor(base);
    }

    /** {@inheritDoc} */
    @Override
    public Collection<Class<?>> getAllowedScopedRootTypes() {
        return _delegate.getAllowedScopedRootTypes();
    }

    /** {@inheritDoc} */
    @Override
    public Collection<MDFObject> getChildrenFor(Object parentElement) {
        return _delegate.getChildrenFor(parentElement);
    }

}
