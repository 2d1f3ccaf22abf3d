package vellavex.deltamodel;

/**
 * The result of merging delta models.
 *
 * @param <T> the type of the delta model
 */
public class DeltaModelMergeResult<T extends IDeltaModel> {
}
