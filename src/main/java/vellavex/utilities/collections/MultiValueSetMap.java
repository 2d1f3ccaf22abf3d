package vellavex.utilities.collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A map that keeps a set of values per key, in the order in which they were put.
 *
 * @param <K> the type of the keys
 * @param <V> the type of the values
 */
public class MultiValueSetMap<K, V> extends AbstractMultiValueMap<K, V, Set<V>> {

	/**
	 * New keys keep the order of their first put through the LinkedHashMap, and the values of each
	 * key keep their put order through the LinkedHashSet.
	 */
	public MultiValueSetMap() {
		super(new LinkedHashMap<>(), LinkedHashSet::new, Collections::unmodifiableSet);
	}

	private MultiValueSetMap(Map<K, Set<V>> map) {
		super(map, Collections::emptySet, Collections::unmodifiableSet);
	}

	@Override
	public MultiValueSetMap<K, V> toUnmodifiable() {
		// The view wraps the live map with Collections.unmodifiableMap, so changes to this map
		// show through it. Overriding put makes the view reject puts as well.
		return new MultiValueSetMap<K, V>(Collections.unmodifiableMap(getMap())) {

			@Override
			public boolean put(K key, V value) {
				throw new UnsupportedOperationException("read-only view");
			}
		};
	}

}
