/*
 * Serializable value pairing a maximum revision with a checked-out flag, either of which may be
 * null. Equality and hashing use both fields and accept nulls.
 */
package vellavex.mdf.util;

import java.io.Serializable;
import java.util.Objects;

public class MaxRevisionCheckedOut implements Serializable {

	private static final long serialVersionUID = -4921206927960530771L;
	
	private final Long _maxRevision;
	private final Boolean _checkedOut;
	
	public MaxRevisionCheckedOut(final Long maxRevision, final Boolean checkedOut) {
		_maxRevision = maxRevision;
		_checkedOut = checkedOut;
	}
	
	public Long getMaxRevision() { return _maxRevision; }
	
	public Boolean getCheckedOut() { return _checkedOut; }

	@Override
	public boolean equals(final Object obj) {
		// Uses instanceof, so an instance of a subclass with equal fields also counts as equal.
		if (obj == null || !(obj instanceof MaxRevisionCheckedOut)) return false;
		else {
			final MaxRevisionCheckedOut maxRevisionCheckedOut = (MaxRevisionCheckedOut)obj;
			if (Objects.equals(_maxRevision, maxRevisionCheckedOut.getMaxRevision()) 
					&& Objects.equals(_checkedOut, maxRevisionCheckedOut.getCheckedOut())) return true;
			else return false;
		}
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		// Each null field adds 0: (null, TRUE) hashes to 31*31 + 1231 = 2192.
		hashCode = 31 * hashCode + (_maxRevision    == null ? 0 : _maxRevision   .hashCode());
		hashCode = 31 * hashCode + (_checkedOut     == null ? 0 : _checkedOut    .hashCode());
		return hashCode;
	}

}
