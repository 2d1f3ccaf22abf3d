package vellavex.mdf.reuseunit;

import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFReuseUnit;
import ru.jallezo.mdf.ext.MDFReuseUnitBoundaryIntegration;
import ru.jallezo.mdf.ext.MDFReuseUnitCoreIntegration;

/**
 * Service interface to deal with reuse.
 *
 */
//CHECKSTYLE:OFF
public interface IReuseUnitService
{ //CHECKSTYLE:ON

   /**
    * Returns an {@link IReuseUnitReplaceService} for the given class in newlyCheckedOutDir and company.
    *
    * @param newlyCheckedOutDir
    *           The directory which has been checked out.
    *
    * @return {@link IReuseUnitReplaceService} for the company or an empty default replace service.
    */
   IReuseUnitReplaceService getReuseUnitReplaceService( MDFReuseUnit newlyCheckedOutDir );

   /**
    * Returns an {@link IReuseUnitReplaceService} for the company of the workspace.
    *
    * @return {@link IReuseUnitReplaceService} for the company or an empty default replace service.
    */
   IReuseUnitReplaceService getReuseUnitReplaceService();

   /**
    * Returns an {@link IReuseUnitDeleteService} for the company of the workspace.
    *
    * @return {@link IReuseUnitDeleteService} for the company
    */
   IReuseUnitDeleteService getReuseUnitDeleteService();

   /**
    * Creates a core integration for the given core boundary path.
    *
    * @param reuseRoot
    *           The resource to be integrated
    *
    * @return A new {@link MDFReuseUnitCoreIntegration} with a corresponding maturity, the extension and maturity
    *         version and the origin path.
    */
   MDFReuseUnitCoreIntegration createCoreIntegration( MDFReuseUnit reuseRoot );

   /**
    * Create the basic parts of a boundary integration for the given integration root.
    *
    * @param boundaryIntegrationRoot The root of the integration.
    *
    * @return An integration with applied user, time, version, maturity, origin path.
    */
   MDFReuseUnitBoundaryIntegration createBoundaryIntegration( MDFReuseUnit boundaryIntegrationRoot );

   /**
    * Adds the given reuse unit to scope if existing
    *
    * @param reuseUnitPath reuse unit
    * @param monitor counterPartProgressMonitor
    *
    * @return if a scope was found
    */
   boolean addReuseUnitToScope( MDFReuseUnit reuseUnitPath, IProgressMonitor monitor );

   /**
    * Determines if newReuseUnit is compatible with oldReuseUnit.
    *
    * @param oldReuseUnit The potentially existing reuse unit in the current ALM.
    * @param newReuseUnit The potentially newly existing reuse unit in the current ALM.
    * @return status describing whether this is compatible.
    */
   IStatus isValidReplace( MDFReuseUnit oldReuseUnit, MDFReuseUnit newReuseUnit );

   /**
    * Determines if the passed reuse unit be replaced.
    * @param reuseUnit the reuse unit to be checked.
    * @param oldVersion the reuse unit to be replaced in the working area.
    * @return whether this is compatible.
    */
   boolean isValidReplace( MDFReuseUnit reuseUnit, IReuseUnitHistoryVersion oldVersion );

   /**
    * Creates a unintegration.<br/>
    * For each given top level {@link MDFReuseUnit} the assign boundary integration type of the dir needs to exists<br/>
    * otherwise an exception will be thrown.
    *
    * @param dirs to anchor the unintegration
    * @return unintegration
    */
   IReuseUnitUnintegrator createReuseUnitUnintegration( Set< MDFReuseUnit > dirs );

   /**
    * Returns the {@link UpdatableState} associated with self, in respect to the asset.<br/>
    * <b>Note:</b> We expect that {@code self} and {@code asset} are from the same type and the same context<br/>
    * no checks will be done whether this condition is true or not! If necessary check this preassumption by yourself.<br/>
    * If both objects are not AUTOSAR Calibration features {@code null} will be returned.
    *
    * @param self that potentially can be udpated<br/>
    *             see the result for more details {@link UpdatableState}
    * @param asset a given asset that can be assigned to the given self<br/>
    *
    * @return an enum or {@code null} if {@code self} or {@code asset} do not support this feature
    */
   UpdatableState getUpdatableState( MDFObject self, MDFObject asset );

   /**
    * Returns the {@link IReuseUnitWorkpackageHelper service} for working with AL&bullet;tas workpackages.
    *
    * @return The service to be used with workpackages into deleteOrAssignedAssets for assets.
    */
   IReuseUnitWorkpackageHelper getReuseUnitWorkpackageService();

   /**
    * The interface for states of reuse unit versions in the ALM and the working area to be checked.
    */
   public interface IReuseUnitHistoryVersion
   {
      /**
       * Flag whether the reuse unit is currently checked out in the ALM.
       */
      public boolean isCheckedOut();

      /**
       * Flag whether the working area copy in eclipse can be clearly recognized as the most recent version of the
       * reuse unit that is currently existing and not checked out in the ALM.
       */
      public boolean isReplaceValid();
   }
}
