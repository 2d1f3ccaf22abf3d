package vellavex.mdf.reuseunit;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFReuseUnit;

/**
 * Service interface to analyse the possible updates of reuse units.
 *
 */
//CHECKSTYLE:OFF
public interface IReuseUnitReplaceService
{ // CHECKSTYLE:ON

   /**
    * Gives the information about the revision update.
    *
    * * corresponding integration target.
    * The map includes a relative path as key and as value part an int array with two entries,
    * the first one includes the revision of source and the second one the revision of the target
    *
    * @param reuseUnit The concerning reuse unit
    * @return The according revisions
    */
   Map< String, int[] > getReuseUnitUpdateRevision( MDFReuseUnit reuseUnit );

   /**
    * Warns the user about assets that have a different reuse in ALM or are unsaved and opened in eclipse.
    *
    * @param reuseUnit The relevant reuse unit.
    */
   IStatus potentiallyWarnUser( MDFReuseUnit reuseUnit );

   /**
    * Checks whether replacing a reuse unit with another one is valid, and if not returns the reason.
    *
    * @param oldReuseUnit The reuse unit that should be replaced.
    * @param newReuseUnit The new reuse unit replacing the old one.
    *
    * @return {@link IStatus#isOK()} if valid, else contains the reason.
    */
   IStatus isValidReplace( MDFReuseUnit oldReuseUnit, MDFReuseUnit newReuseUnit );

   /**
    * Checks whether the new reuse unit is compatible with the assigned boundary integration for AUTOSAR Calibration context directories.
    *
    * @param newReuseUnit The reuse unit to checked.
    * @param oldVersion The revision changes.
    * @return If the new reuse unit has a compatible origin version and origin path.
    */
   boolean isValidReplacePreCheck( MDFReuseUnit newReuseUnit, IReuseUnitService.IReuseUnitHistoryVersion oldVersion );

   /**
    * Resolves the candidate to be a update for the given reuse unit.
    *
    * @param updateCandidate The reuse unit to be checked for being a candidate
    * @return The result including status and reuse unit if from the same tree.
    */
   ReuseUnitPredecessorResult findPredecessorForUpdate( MDFReuseUnit updateCandidate );

   /**
    * Resolves update candidates.
    *
    * @param updateCandidate reuse unit which potentially is a successor for the artifact in the VCS tree.
    * @param useCache use a cache or not?
    *
    * @return predecessor result.
    */
   ReuseUnitPredecessorResult findPredeccessorForUpdateUncached( MDFReuseUnit updateCandidate,
                                                                 boolean useCache );
}
