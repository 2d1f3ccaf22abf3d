package vellavex.utilities;

/**
 * Two values kept together.
 *
 * @param <A> the type of the first value
 * @param <B> the type of the second value
 */
public class Pair<A, B> {
}
