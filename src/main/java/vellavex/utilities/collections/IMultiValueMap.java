package vellavex.utilities.collections;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * A map that keeps several values per key.
 *
 * @param <K> the type of the keys
 * @param <V> the type of the values
 */
public interface IMultiValueMap<K, V> {

	/**
	 * Adds a value to those of the given key.
	 *
	 * @return true if the values of the key changed
	 */
	boolean put(K key, V value);

	/**
	 * @return the values of the given key, an empty collection if it has none
	 */
	Collection<V> get(K key);

	/**
	 * @return all values of all keys
	 */
	Stream<V> flattenedValues();

	/**
	 * @return a read-only view of this map
	 */
	IMultiValueMap<K, V> toUnmodifiable();

}
