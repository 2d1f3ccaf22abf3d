package vellavex.utilities.collections;

/**
 * An ordinary mutable hash set.
 *
 * @param <E> the type of the elements
 */
public class HashSet<E> extends java.util.HashSet<E> {

	/**
	 * The fixed id keeps serialized sets readable after this class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

}
