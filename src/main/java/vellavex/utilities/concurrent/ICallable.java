package vellavex.utilities.concurrent;

/**
 * Like {@link java.util.concurrent.Callable}, but it may throw a checked exception of the type E.
 *
 * @param <T> the type of the result
 * @param <E> the type of the exception that {@link #call()} may throw
 */
@FunctionalInterface
public interface ICallable<T, E extends Exception> {

	/**
	 * @return the result of the call
	 * @throws E if the call fails
	 */
	T call() throws E;

}
