package vi.mdf.nodsl.modeling;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;

/** provides support in type comparison despite structural subtyping
 * 
 *
 */
public interface IStructuredTypeOfCheckerFacade {

    /** @return The most specific known type that the object <code>o</code> might be 
     * belonging to, or <code>null</code> 
     * if it does not belong to any available type (anymore)  */
    MDFObject getType(MDFObject o, boolean acceptNullStructureAsMatch);
    
    /**
     * MDFObject classes whose structure is not completely defined; empty when every known type is
     * fully defined.
     */
    Collection<Class<? extends MDFObject>> getTypesWithoutCompletelyDefinedStructure();

}
