package vellavex.utilities;

/**
 * An {@link AutoCloseable} whose {@link #close()} throws no checked exception.
 */
@FunctionalInterface
public interface ISafeAutoCloseable extends AutoCloseable {

	/** a handle whose {@link #close()} does nothing */
	ISafeAutoCloseable NOOP = () -> {
		// nothing to close
	};

	/**
	 * close is redeclared without "throws Exception", so try-with-resources needs no catch.
	 */
	@Override
	void close();

}
