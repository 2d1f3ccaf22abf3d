package vellavex.log.progress;

/**
 * Hands out the progress monitors of the steps of a longer operation.
 */
public interface IChildProgressMonitorManager {
}
