package vellavex.utilities;

/**
 * An {@link ISafeAutoCloseable} whose {@link #close()} does nothing.
 */
public class NoOpSafeAutoClosable implements ISafeAutoCloseable {

	/**
	 * This behaves like ISafeAutoCloseable.NOOP, but as a class it can be instantiated or
	 * subclassed.
	 */
	@Override
	public void close() {
		// nothing to close
	}

}
