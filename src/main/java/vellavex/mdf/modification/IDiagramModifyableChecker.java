package vellavex.mdf.modification;

import java.util.Set;

import javax.jmi.reflect.RefObject;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * One method gives a yes/no answer for a diagram object. The other returns the detailed states of
 * the element the diagram represents.
 */
public interface IDiagramModifyableChecker {

    /**
     * @param mdfObject the mdfObject that needs to be checked
     * @return <code>true</code> if diagram is modifiable.
     */
    boolean isDiagramModifiable(MDFObject mdfObject);

    /**
     * @param refObject the element that diagram represents
     * @return {@link ModifiableState} set of states or empty set if object is not
     * provable
     */
    Set<ModifiableState> getModifiableState(RefObject refObject);

}
