package vellavex.mdf.reuseunit;

import java.util.Collection;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFReuseUnit;

/**
 * Deletes reuse units and movable artifacts. Every deleting method returns the artifacts located
 * outside a boundary directory, which the caller still has to synchronize to the SASC;
 * getSyncCanidates returns that kind of set for given candidates. The two deleteMoveableArtifacts
 * overloads differ only in how the reuse units to keep are passed: artifacts inside any of them
 * stay. deleteArtifactIfNotContainedInAnyRelevantReuseUnit reports only through its boolean
 * whether the artifact is deleted.
 */
public interface IReuseUnitDeleteService
{
   /**
    * The given MDFReuseUnit and the transitive contained Artifacts of this reuse unit
    * will be deleted
    *
    * @param reuseUnit to be deleted
    *
    * @return a set of Artifacts which located outside a boundary directory
    */
   Set< MDFObject > deleteReuseUnitAndMovableContents( MDFReuseUnit reuseUnit );

   /**
    * Calls deleteReuseUnitAndMovableContents( MDFReuseUnit reuseUnit ) for each given reuseUnit
    *
    * @param reuseUnits to be delete
    *
    * @return a set of Artifacts which located outside a boundary directory
    */
   Set< MDFObject > deleteReuseUnitsAndMovableContents( Collection< MDFReuseUnit > reuseUnits );

   /**
    * Deletes all movable Artifacts and their related children.
    *
    * @param artifactsToBeRemoved artifacts which get deleted
    * @param reuseUnitsNotToConsider all artifacts which inside any of this reuse unit will not be deleted
    *
    * @return  artifacts which are outside the boundary directory and should synchronize to the SASC
    *           or {@link Collections#emptySet()}
    */
   Set< MDFObject > deleteMoveableArtifacts( Set< MDFObject > artifactsToBeRemoved,
                                             MDFReuseUnit... reuseUnitsNotToConsider );

   /**
    * Deletes all movable Artifacts and their related children.
    *
    * @param artifactsToBeRemoved artifacts which get deleted
    * @param reuseUnitsNotToConsider all artifacts which inside any of this reuse unit will not be deleted
    *
    * @return  artifacts which are outside the boundary directory and should synchronize to the SASC
    *           or {@link Collections#emptySet()}
    */
   Set< MDFObject > deleteMoveableArtifacts( Set< MDFObject > artifactsToBeRemoved,
                                             Set< MDFReuseUnit > reuseUnitsNotToConsider );

   /**
    * Filters out all non moveable artifacts with their children
    * and returns all archefacts that should be synced to the SASC
    *
    *
    * @param artifactsToBeRemoved all candidates
    *
    * @return artifacts which locate outside the boundary directory
    */
   Set< MDFObject > getSyncCanidates( Set< MDFObject > artifactsToBeRemoved );

   /**
    * The given artifact gets deleted if not contained in any reuse unit,
    * that should remain in the tree.
    *
    * This method should be only used by the {@link UnintegrationOperation}
    *
    * @param relevantArtifact to be deleted if neither moved into nor contained in the boundary directory.
    * @return true, if artifact will be deleted
    */
   boolean deleteArtifactIfNotContainedInAnyRelevantReuseUnit( MDFObject relevantArtifact );
}
