package vellavex.mdf.util;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable key pairing a relation id with a boxed flag that marks a reverse lookup. equals and
 * hashCode use both values, and either may be null.
 */
public class RelationIdLookup implements Serializable {
	
	private static final long serialVersionUID = -4236533360380528859L;
	
	private final String _relationId;
	private final Boolean _isReverseLookUp;
	
	public RelationIdLookup(final String relationId, final Boolean isReverseLookUp) {
		_relationId = relationId;
		_isReverseLookUp = isReverseLookUp;
	}
	
	public String getRelationId() { return _relationId; }
	
	public Boolean isReverseLookup() { return _isReverseLookUp; }

	@Override
	public boolean equals(final Object obj) {
		// Null, TRUE and FALSE for the flag are three distinct values, so a null flag never equals
		// FALSE.
		if (obj == null || !(obj instanceof RelationIdLookup)) return false;
		else {
			final RelationIdLookup objectAndBranchId = (RelationIdLookup)obj;
			if (Objects.equals(_relationId, objectAndBranchId.getRelationId()) 
					&& Objects.equals(_isReverseLookUp, objectAndBranchId.isReverseLookup())) return true;
			else return false;
		}
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		// For id "r" with FALSE: 31 + 114 = 145, then 145 * 31 + 1237 = 5732.
		hashCode = 31 * hashCode + (_relationId     == null ? 0 : _relationId    .hashCode());
		hashCode = 31 * hashCode + (_isReverseLookUp== null ? 0 : _isReverseLookUp.hashCode());
		return hashCode;
	}
	
}
