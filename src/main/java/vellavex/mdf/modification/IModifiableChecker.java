package vellavex.mdf.modification;

import java.util.Set;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * (Singelton) checker whether usecase is shown/enabled (e.g. add element...)
 *
 */
public interface IModifiableChecker {

    /**
     * @return {@link ModifiableState} set of states or empty set if object is not
     * provable
     */
    Set<ModifiableState> getRefObjectModifiableState(MDFObject refObject);

    /**
     * retrieves information about modifiable state of the content of the given ref
     * object
     *
     * @param modifiableObjectWrapper the object wrapper that contains the object
     * and optionally the attribute name
     * @return set of modifiable states that applies to given object, based on the
     * state the returning set may contains: LOCKED, WRITE_ACCESS or may be
     * empty.
     */
    Set<ModifiableState> getRefObjectModifiableState(ModifiableObjectWrapper modifiableObjectWrapper);

    /**
     * retrieves information about modifiable state and store it to the
     * ModifiableState
     */
    Set<ModifiableState> getRefObjectModifiableState(MDFObject refObject, String attributeName);

    /**
     * checks if given object is read only based on object Metadata information
     *
     * @return {@code true} if given object is read only based on the Metadata
     * information
     */
    boolean isRefObjectReadOnlyByMetamodelFeature(MDFObject refObject, String attributeName);

    /**
     * get the modifiable Checker without lock restrictions
     */
    IModifiableChecker getModifiableCheckerWithoutLockChecks();
}
