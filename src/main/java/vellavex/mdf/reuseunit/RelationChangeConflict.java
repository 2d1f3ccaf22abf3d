package vellavex.mdf.reuseunit;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFRelationInfo;

/**
 * Contains an affected artifact which has an assigned artifact, while the relation is defined (by schema) to be unique.
 */
public final class RelationChangeConflict
{
   /**
    * All three fields are set once in the constructor and never checked for null.
    */
   private final MDFObject _affectedArtifact;
   private final MDFObject _conflictingArtifact;
   private final MDFRelationInfo _relation;

   /**
    * Creates a new relation change conflict object.
    *
    * @param affectedArtifact The artifact whose relation will be changed.
    * @param relation The effected relation, which is defined in the schema to be unique.
    * @param conflictingArtifact The artifact which will become unusable.
    */
   public RelationChangeConflict( MDFObject affectedArtifact, MDFRelationInfo relation,
                                  MDFObject conflictingArtifact )
   {
      // The parameter order is affected artifact, relation, conflicting artifact, which differs
      // from the field order; swapping the two MDFObject arguments still compiles.
      super();
      _affectedArtifact = affectedArtifact;
      _conflictingArtifact = conflictingArtifact;
      _relation = relation;
   }

   /**
    * Returns the artifact whose relation
    *
    * @return the artifact, whose relation is effected by the finishing unintegration.
    */
   public MDFObject getAffectedArtifact()
   {
      return _affectedArtifact;
   }

   /**
    * Retrieves the artifact which will become not accessible by the relation of the effected artifact which is
    * defined to be unique.
    *
    * @return the conflicting artifact.
    */
   public MDFObject getConflictingArtifact()
   {
      return _conflictingArtifact;
   }

   /**
    * Returns the relation which is subject to change.
    *
    * @return the effected relation.
    */
   public MDFRelationInfo getRelation()
   {
      return _relation;
   }
}
