package vellavex.mdf.modelsync;

/**
 * Listener to react to States synchronization between model and database.
 *
 */
@FunctionalInterface
public interface IModelSynchronizationListener {
    /**
     * Callback method that is called after database is synchronized with the
     * model.
     *
     */
    void syncFinished(boolean success);
}
