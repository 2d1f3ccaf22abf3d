package vellavex.utilities.collections;

/**
 * A collection of int values.
 */
public interface IntCollection {
}
