package vellavex.uuid;

/**
 * A UUID that is composed of the UUID of an object and the UUID of one of its versions. Its string form is
 * {@code <objectUUID>:<versionUUID>}, read by {@link ComposedUUIDParser#parseComposedUUID(String)}; only the object
 * part is kept, since only it is asked for.
 */
public class ComposedUUID {

	/** the separator between the two parts of the string form */
	public static final char SEPARATOR = ':';

	/**
	 * Only the object part of the string form is kept. The parser drops the version part.
	 */
	private final String _objectUUID;

	/**
	 * Takes the object part alone, without the separator.
	 */
	public ComposedUUID(String objectUUID) {
		_objectUUID = objectUUID;
	}

	/**
	 * @return the UUID of the object
	 */
	public String getObjectUUID() {
		return _objectUUID;
	}

}
