package vi.mdf.nodsl.modeling.datatypes;

import vi.annotations.nodsl.base.DTO;
import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * The ID of a model artefact reference.
 *
 */
@ReferencedByCodeGenerator(since = "9.5.0")
@DTO
public class ModelArtefactReferenceID extends AbstractModelArtefactReferenceValue {

  private static final long serialVersionUID = 1071119059008868062L;

  /**
   * Constructor for a {@link ModelArtefactReferenceID} value.
   *
   * @param modelArtefactReferenceID the ID of the model artefact reference as String value
   */
  @ReferencedByCodeGenerator(since = "9.5.0")
  public ModelArtefactReferenceID(final String modelArtefactReferenceID) {
    // Unlike ModelArtefactReference, IDs are constructed directly and are not cached.
    super(modelArtefactReferenceID);
  }

  public String getID() {
    return internalGetReferenceID();
  }

  @Override
  public String toString() {
    return new StringBuilder().append("ModelArtefactReferenceID [_modelArtefactReferenceID=")
        .append(getID())
        .append("]")
        .toString();
  }

  public ModelArtefactReference getReference() {
    // Goes through the shared cache, so IDs with equal strings return the same reference instance.
    // If getID() is null, the result is null.
    return ModelArtefactReference.getModelArtefactReference(getID());
  }
}
