package vellavex.mdf.checksum;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

import vi.status.nodsl.base.IResultStatus;

/**
 * The documented methods accept a null monitor. The single-diagram forms report their outcome
 * through the status of an IResultStatus. Callers must check getStatus before reading getValue,
 * because a failed result holds no checksum. The batch form returns an ICheckSumResult instead.
 */
public interface IDiagramChecksumCalculator
{
   /**
    * Find all dirty diagrams in an outermost package.
    * @param pkg is the container package which has to be searched recursively for dirty diagrams.
    * @returns a collection of dirty diagrams.
    */
   public Collection<? extends MDFObject> findDirtyDiagram(MDFOutermostPackage pkg);

   /**
    * Extract all artifacts which have somehow connections to the diagram.
    * @param diagram is the diagram from which the contained artifacts should be extracted.
    * @param monitor - the {@link IProgressMonitor} to be used (may be null).
    * @returns a levelled structure of contained artifacts.
    */
   public List<LevelArtifact> calculateArtifactCollection(MDFObject diagram, IProgressMonitor monitor);

   /**
    * Calculates a checksum for the given diagram based on its underlying artifacts.
    * @param diagram is an {@link MDFObject} representing a diagram.
    * @param monitor - the {@link IProgressMonitor} to be used (may be null).
    * @returns
    * the checksum as a result object with status or an empty result object with the proper error status if something went wrong.
    * In any case, the callers should check the received result @see {@link IResultStatus#getStatus()} to receive information
    * about what has happened. If it was a success, the checksum value can be received from the {@link IResultStatus#getValue()} method. 
    */
   public IResultStatus<String> calculateDiagramChecksum(MDFObject diagram, IProgressMonitor monitor);

   /**
    * Calculates the checksums for all given diagrams in one calculation step.
    * 
    * @param diagrams - the {@link MDFObject}s representing the diagrams.
    * @param monitor - the {@link IProgressMonitor} to be used (may be null).
    * @return an {@link ICheckSumResult} describing the results of the calculation.
    */
   ICheckSumResult calculateDiagramChecksum(Collection<? extends MDFObject> diagrams, IProgressMonitor monitor);

   /**
    * Takes an old and a new diagram. It returns the same result type as the single-diagram form,
    * so the status must be checked before the value.
    */
   public IResultStatus<String> calculateDiagramChecksum(MDFObject oldDiagram, MDFObject newDiagram, IProgressMonitor monitor);

}
