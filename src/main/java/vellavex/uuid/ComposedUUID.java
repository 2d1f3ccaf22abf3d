package vellavex.uuid;

/**
 * A UUID that is composed of the UUID of an object and the UUID of one of its versions. Its string form is
 * {@code <objectUUID>:<versionUUID>}, read by {@link ComposedUUIDParser#parseComposedUUID(String)}.
 */
public class ComposedUUID {

	/** the separator between the two parts of the string form */
	public static final char SEPARATOR = ':';

	private final String _objectUUID;

	private final String _versionUUID;

	public ComposedUUID(String objectUUID, String versionUUID) {
		_objectUUID = objectUUID;
		_versionUUID = versionUUID;
	}

	/**
	 * @return the UUID of the object
	 */
	public String getObjectUUID() {
		return _objectUUID;
	}

	@Override
	public String toString() {
		return _objectUUID + SEPARATOR + _versionUUID;
	}

}
