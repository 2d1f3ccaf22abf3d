package vellavex.mdf.reuseunit;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFReuseUnit;

/**
 * Service to own class having only helper methods for reuse units. Helps to prevent the {@link IReuseUnitService} and
 * {@link ReuseUnitService} from bloating.
 */
public interface IReuseUnitHelperService
{
   /**
    * Returns the integration target candidate for a newly created boundary or core integration.<br/>
    * Normally searches the {@link MDFReuseUnit#BOUNDARY_INTEGRATIONS} of the closest parent directory and if not
    * available the {@link MDFReuseUnit#ASSET_LINKS} of the closest parent directory.
    *
    * @param startDirectory the directory to start the search with, so the upwards search for extensions<br/>
    *                       if directory already is an extension search from parent of startDirectory
    *
    * @return an {@link MDFExtension} or {@code null} if there are not exactly one extension found or no
    *         extension-field detected.
    */
   MDFObject getIntegrationTargetCanidate( MDFObject startDirectory );

   /**
    * Returns the assigned asset of a boundary integration based on line 2 of the
    * {@link MDFReuseUnit#COMMENTS} field.<br/>
    * It's valid that this method will return either {@code null} or a not updatable {@link MDFObject} -
    * therefore you have to check this on your side {@link IReuseUnitService#getUpdatableState(MDFObject, MDFObject)} can help for that.
    *
    * @param boundaryIntegration the {@link MDFReuseUnit} of type boundary integration
    *
    * @return the assigned asset or {@code null}
    */
   MDFObject getAssignedAssetOfCoreBoundaryIntegration( MDFObject boundaryIntegration );

   /**
    * Checks whether the reuse unit is valid, loadable, and if the {@link IArtifactCanidate#getOriginReuseUnit()} exist.
    * @param reuseUnit
    * @return {@code true} if everything is ok, else {@code false}.
    */
   boolean originReuseUnitExist( MDFReuseUnit reuseUnit );
}
