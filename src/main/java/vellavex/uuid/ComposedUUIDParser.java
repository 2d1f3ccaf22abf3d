package vellavex.uuid;

/**
 * Reads the string form {@code <objectUUID>:<versionUUID>} of a {@link ComposedUUID}.
 */
public final class ComposedUUIDParser {

	private ComposedUUIDParser() {
		// hide constructor of utility class
	}

	/**
	 * @param composedUUID the string form of a composed UUID
	 * @return the composed UUID
	 * @throws IllegalArgumentException if the string is not of the form {@code <objectUUID>:<versionUUID>} with two
	 *         non-empty parts
	 */
	public static ComposedUUID parseComposedUUID(String composedUUID) {
		// A null string gives -1, which the check below rejects before length() is called.
		int separator = composedUUID == null ? -1 : composedUUID.indexOf(ComposedUUID.SEPARATOR);
		// This rejects an empty object part (":v"), an empty version part ("o:"), a missing
		// separator, and a second separator ("o:v:w"). For example, "obj-1:ver-7" yields "obj-1".
		if (separator <= 0 || separator == composedUUID.length() - 1
				|| composedUUID.indexOf(ComposedUUID.SEPARATOR, separator + 1) >= 0) {
			throw new IllegalArgumentException("not a composed UUID: " + composedUUID);
		}
		return new ComposedUUID(composedUUID.substring(0, separator));
	}

}
