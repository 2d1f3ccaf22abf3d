/*
 * A node in a levelled tree of diagram artifacts, pairing an artifact with its representation.
 * IDiagramChecksumCalculator.calculateArtifactCollection returns lists of these nodes.
 */
package vellavex.mdf.checksum;

import java.util.ArrayList;
import java.util.List;

import ru.jallezo.mdf.ext.MDFObject;

public class LevelArtifact
{

   private MDFObject _artifact = null;

   private MDFObject _representation = null;

   /**
    * Starts empty and is never null; getChildren hands out this live list, so the tree grows by
    * adding to it.
    */
   private List<LevelArtifact> _children = new ArrayList<>();

   private boolean _isConnectionArtifact = false;

   public LevelArtifact(MDFObject artifact, MDFObject rep)
   {
      _artifact = artifact;
      _representation = rep;
   }

   /**
    * The two-argument constructor leaves this flag false.
    */
   public LevelArtifact(MDFObject artifact, MDFObject rep, boolean isConnectionartifact)
   {
      this(artifact, rep);
      _isConnectionArtifact = isConnectionartifact;
   }

   public MDFObject getArtifact()
   {
      return _artifact;
   }

   public MDFObject getRepresentation()
   {
      return _representation;
   }

   public List<LevelArtifact> getChildren()
   {
      return _children;
   }

   public boolean isConnectionArtifact()
   {
      return _isConnectionArtifact;
   }

}
