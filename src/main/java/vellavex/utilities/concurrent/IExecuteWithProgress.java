package vellavex.utilities.concurrent;

/**
 * Something that is executed with a progress monitor and gives a result of the type T.
 *
 * @param <T> the type of the result
 */
public interface IExecuteWithProgress<T> {
}
