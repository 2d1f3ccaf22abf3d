package vellavex.utilities.collections;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * A map that keeps the values of each key in a collection of the type C.
 *
 * @param <K> the type of the keys
 * @param <V> the type of the values
 * @param <C> the type of the collection of the values of one key
 */
public abstract class AbstractMultiValueMap<K, V, C extends Collection<V>> implements IMultiValueMap<K, V> {

	private final Map<K, C> _map;

	private final Supplier<C> _emptyValues;

	/**
	 * Subclasses choose the wrapper; get passes every result, empty ones too, through it.
	 */
	private final Function<C, C> _readOnly;

	/**
	 * @param map the map that holds the values of each key
	 * @param emptyValues creates the values of a key that has none yet
	 * @param readOnly gives a read-only view of the values of a key
	 */
	protected AbstractMultiValueMap(Map<K, C> map, Supplier<C> emptyValues, Function<C, C> readOnly) {
		_map = map;
		_emptyValues = emptyValues;
		_readOnly = readOnly;
	}

	@Override
	public boolean put(K key, V value) {
		// The collection of a key is created on its first put. The result is add's, so a set that
		// already holds the value returns false.
		return _map.computeIfAbsent(key, k -> _emptyValues.get()).add(value);
	}

	@Override
	public C get(K key) {
		C values = _map.get(key);
		// An absent key is not inserted; a new empty collection is returned each time.
		return _readOnly.apply(values == null ? _emptyValues.get() : values);
	}

	@Override
	public Stream<V> flattenedValues() {
		// Values come in map order, and a value held under two keys appears twice.
		return _map.values().stream().flatMap(Collection::stream);
	}

	/**
	 * @return the map that holds the values of each key
	 */
	protected Map<K, C> getMap() {
		return _map;
	}

	@Override
	public abstract AbstractMultiValueMap<K, V, C> toUnmodifiable();

}
