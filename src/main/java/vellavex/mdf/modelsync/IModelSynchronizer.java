package vellavex.mdf.modelsync;

/**
 * Synchronizer of a model to database data.
 *
 */
public interface IModelSynchronizer {
    /**
     * Synchronizes the model with database.
     *
     */
    void synchronize();

    /**
     * Clears the internal state of synchronizer (e.g. for new synchronization).
     *
     */
    void clear();

}
