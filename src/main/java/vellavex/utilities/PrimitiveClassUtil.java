package vellavex.utilities;

import java.util.Map;

/**
 * Helpers for primitive classes and their wrappers.
 */
public final class PrimitiveClassUtil {

	/**
	 * Only the eight wrapper classes are mapped; Void is not.
	 */
	private static final Map<Class<?>, Class<?>> UNBOXED_TYPES = Map.of( //
			Boolean.class, boolean.class, //
			Byte.class, byte.class, //
			Short.class, short.class, //
			Character.class, char.class, //
			Integer.class, int.class, //
			Long.class, long.class, //
			Float.class, float.class, //
			Double.class, double.class);

	private PrimitiveClassUtil() {
		// hide constructor of utility class
	}

	/**
	 * @param type a class
	 * @return the primitive class of the given wrapper class, else the given class itself
	 */
	public static Class<?> unboxedType(Class<?> type) {
		// For example, Integer.class gives int.class, and String.class is returned as it is.
		return UNBOXED_TYPES.getOrDefault(type, type);
	}

}
