package vellavex.mdf.reuseunit;

import java.util.HashMap;
import java.util.Map;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFReuseUnit;

/**
 * The result of a revoked reuse unit.
 *
 */
public class RevokedReuseUnitResult
{
   private final MDFReuseUnit _revokedReuseUnit;

   /**
    * One conflict per revoked artifact: adding a second conflict for an equal key replaces the
    * first. Keys depend on MDFObject equality and hashing.
    */
   private final Map< MDFObject, RelationChangeConflict > _revokedArtifactWithRelationChangeConflict = new HashMap<>();

   /**
    * Creates a new revoked reuse unit result object.
    *
    * @param revokedReuseUnit the reuse unit that will be revoked
    */
   public RevokedReuseUnitResult( MDFReuseUnit revokedReuseUnit )
   {
      // Not checked for null.
      _revokedReuseUnit = revokedReuseUnit;
   }

   /**
    * Returns the {@link MDFReuseUnit} which will be/was revoked.
    *
    * @return the reuse unit
    */
   public MDFReuseUnit getRevokedReuseUnit()
   {
      return _revokedReuseUnit;
   }

   /**
    * Returns all artifacts which have conflicts on relation change.
    *
    * @return The artifact (key) which will become revoked, and a corresponding conflict.
    *         The conflict contains an affected artifact (the effected assc point in the effected link) together
    *         with the artifact in the link and the name of the affected relation.
    */
   public Map< MDFObject, RelationChangeConflict > getRevokedArtifactWithRelationChangeConflict()
   {
      // Returns the live map, not a copy, so changes made through it alter this result.
      return _revokedArtifactWithRelationChangeConflict;
   }

   /**
    * Adds an artifact which will be revoked and suffers from having its relations strictly intact.
    *
    * @param revokedArtifact the artifact which will be revoked, if not yet in ALM, will not be revoked.
    * @param relationChangeConflict a conflict with the residing relation name and the conflicting artifact.
    */
   public void addRevokedArtifactWithRelationChangeConflict( MDFObject revokedArtifact,
                                                             RelationChangeConflict relationChangeConflict )
   {
      _revokedArtifactWithRelationChangeConflict.put( revokedArtifact, relationChangeConflict );
   }
}
