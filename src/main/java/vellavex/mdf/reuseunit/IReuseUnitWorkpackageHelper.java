package vellavex.mdf.reuseunit;

import ru.jallezo.mdf.ext.MDFReuseUnit;

/**
 * Helper service to assist unintegration and replacement with reuse units holding workpackages.
 * <br/>
 * Keep in mind that a directory might have more than one workpackage assigned.
 */
public interface IReuseUnitWorkpackageHelper
{
   /**
    * Checks if the reuse unit related to workpackages and the asset name is valid in the given context.
    * Will remove workpackages when one of them does not match.
    * @param reuseUnit
    * @return {@code true} if any workpackages were removed.
    */
   boolean dereferenceAndDeleteWorkpackages( MDFReuseUnit reuseUnit );
}
