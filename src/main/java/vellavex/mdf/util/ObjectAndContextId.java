package vellavex.mdf.util;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable key combining an object id with a context id, both possibly null. equals and
 * hashCode cover both fields, so it can serve as a map key.
 */
public class ObjectAndContextId implements Serializable {

	private static final long serialVersionUID = -1339558334108819443L;
	
	private final String _objectId;
	private final String _contextId;
	
	public ObjectAndContextId(final String objectId, final String contextId) {
		_objectId = objectId;
		_contextId = contextId;
	}
	
	public String getObjectId() { return _objectId; }
	
	public String getContextId() { return _contextId; }

	@Override
	public boolean equals(final Object obj) {
		// A null argument or another type yields false; matching is null-tolerant through
		// Objects.equals.
		if (obj == null || !(obj instanceof ObjectAndContextId)) return false;
		else {
			final ObjectAndContextId objectAndContextId = (ObjectAndContextId)obj;
			if (Objects.equals(_objectId, objectAndContextId.getObjectId()) 
					&& Objects.equals(_contextId, objectAndContextId.getContextId())) return true;
			else return false;
		}
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		// Two null ids give 31 * 1 = 31, then 31 * 31 = 961.
		hashCode = 31 * hashCode + (_objectId == null ? 0 : _objectId.hashCode());
		hashCode = 31 * hashCode + (_contextId == null ? 0 : _contextId.hashCode());
		return hashCode;
	}

}
