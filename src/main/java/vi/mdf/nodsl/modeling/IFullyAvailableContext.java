package vi.mdf.nodsl.modeling;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Companion context to a object of a kind of IFullyAvailableMDFObject
 * <p>
 * contains services for getting and setting children features within native repository event handling
 *
 */
public interface IFullyAvailableContext {
    
    /**
     * The outermost package this context belongs to and works within.
     */
    MDFOutermostPackage getOutermostPackage();

}
