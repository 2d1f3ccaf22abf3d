package vi.mdf.nodsl.modeling.datatypes;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedMethod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vi.annotations.nodsl.base.DTO;
import vi.annotations.nodsl.base.MetricAPI;
import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * A model artefact reference value; instances are cached per reference.
 *
 */
@MetricAPI
@ReferencedByCodeGenerator(since = "9.5.0")
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
@DTO
public final class ModelArtefactReference extends AbstractModelArtefactReferenceValue {

  private static final long serialVersionUID = 3590940919513191908L;
  /**
   * This cache interns references, keeping one instance per reference string, so equal strings
   * yield the same object. Entries are never removed here, so the map grows with every distinct
   * reference. ConcurrentHashMap.computeIfAbsent creates at most one instance per key under
   * concurrent calls.
   */
  private static final Map<String, ModelArtefactReference> _references = new ConcurrentHashMap<>();

  /**
   * Private constructor for a {@link ModelArtefactReference} value.
   *
   * @param modelArtefactReference the reference of the model artefact
   */
  private ModelArtefactReference(final String modelArtefactReference) {
    // Private, so callers must go through getModelArtefactReference and its cache.
    super(modelArtefactReference);
  }

  /**
   * @param modelArtefactReference the reference of the model artefact
   * @return the according model artefact reference or <code>null</code> if the passed-in parameter
   *         is <code>null</code>
   */
  @KeepSecretFromPublishedApi
  public static ModelArtefactReference getModelArtefactReference(
      final String modelArtefactReference) {
    // Null is checked first because ConcurrentHashMap rejects null keys and computeIfAbsent would
    // throw.
    return modelArtefactReference != null ? _references.computeIfAbsent(
        modelArtefactReference, ModelArtefactReference::new)
        : null;
  }

  /**
   * Returns the internal reference id of this model artefact reference.
   *
   * @return the internal reference id of this model artefact reference.
   */
  @MetricAPI
  @PublishedMethod
  public String getReferencedID() {
    return internalGetReferenceID();
  }

  @Override
  public String toString() {
    return new StringBuilder("ModelArtefactReference [_modelArtefactReference=")
        .append(getReferencedID())
        .append("]")
        .toString();
  }

}
