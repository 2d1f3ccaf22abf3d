package vellavex.mdf.util;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable key combining an object id with a branch id, both possibly null. equals and
 * hashCode cover both fields, so it can serve as a map key.
 */
public class ObjectAndBranchId implements Serializable {

	private static final long serialVersionUID = 7775943516050725503L;
	
	private final String _objectId;
	private final String _branchId;
	
	public ObjectAndBranchId(final String objectId, final String branchId) {
		_objectId = objectId;
		_branchId = branchId;
	}
	
	public String getObjectId() { return _objectId; }
	
	public String getBranchId() { return _branchId; }

	@Override
	public boolean equals(final Object obj) {
		// Both ids must match by Objects.equals, so two null ids count as equal.
		if (obj == null || !(obj instanceof ObjectAndBranchId)) return false;
		else {
			final ObjectAndBranchId objectAndBranchId = (ObjectAndBranchId)obj;
			if (Objects.equals(_objectId, objectAndBranchId.getObjectId()) 
					&& Objects.equals(_branchId, objectAndBranchId.getBranchId())) return true;
			else return false;
		}
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		// With object id "a" and no branch id: 31 + 97 = 128, then 128 * 31 = 3968.
		hashCode = 31 * hashCode + (_objectId == null ? 0 : _objectId.hashCode());
		hashCode = 31 * hashCode + (_branchId == null ? 0 : _branchId.hashCode());
		return hashCode;
	}

}
