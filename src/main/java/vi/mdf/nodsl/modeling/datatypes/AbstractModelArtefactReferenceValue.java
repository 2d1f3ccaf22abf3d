package vi.mdf.nodsl.modeling.datatypes;

import java.io.Serializable;
import java.util.Objects;

/**
 * The base of the attribute values that refer to a model artefact by its reference id. Two values are equal if they
 * are of the same class and have the same id.
 */
public abstract class AbstractModelArtefactReferenceValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String _referenceID;

	protected AbstractModelArtefactReferenceValue(final String referenceID) {
		_referenceID = referenceID;
	}

	protected String internalGetReferenceID() {
		return _referenceID;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing classes rather than using instanceof keeps two subclasses with the same id
		// unequal, and keeps equals symmetric.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		return Objects.equals(_referenceID, ((AbstractModelArtefactReferenceValue) obj)._referenceID);
	}

	@Override
	public int hashCode() {
		// This matches equals, which compares only the id. A null id hashes to 0.
		return Objects.hashCode(_referenceID);
	}

}
