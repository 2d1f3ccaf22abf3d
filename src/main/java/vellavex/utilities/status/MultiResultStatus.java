package vellavex.utilities.status;

/**
 * A status that carries the results of several operations.
 *
 * @param <T> the type of the results
 */
public class MultiResultStatus<T> {
}
