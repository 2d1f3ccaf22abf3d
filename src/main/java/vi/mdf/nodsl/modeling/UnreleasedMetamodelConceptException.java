/*
 * A runtime exception signalling that a model change is refused because it depends on an
 * unreleased metamodel concept while the model is in strict mode.
 */
package vi.mdf.nodsl.modeling;

@SuppressWarnings("javadoc")
public class UnreleasedMetamodelConceptException extends RuntimeException {

    private static final long serialVersionUID = -4312998720894380609L;

    private static final String MESSAGE =
            "Model change is not allowed as it depends on an unreleased metamodel concept and the current model is in strict mode.";

    public UnreleasedMetamodelConceptException() {
        super(MESSAGE);
    }

}
