/*
 * Collects conflict details under the model object they affect; details can only be added, and
 * identity rests on the affected object alone.
 */
package vellavex.mdf.filesupport.validator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Conflict definition for the various actions (move, rename, create, etc.).
 *
 *
 */
public class Conflict {

	private MDFObject _affectedObject;

	/**
	 * A set, so a detail equal to one already present is kept once; details define equality by
	 * their own fields.
	 */
	private Set<IConflictDetail<?>> _details = new HashSet<>();

	public Conflict(MDFObject mdfObject) {

		_affectedObject = mdfObject;
	}

	/**
	 * A read-only view, so details added later through addConflictDetails still show up in it.
	 */
	public Set<IConflictDetail<?>> getConflictDetails() {

		return Collections.unmodifiableSet(_details);
	}

	public void addConflictDetails(IConflictDetail<?> detail) {

		_details.add(detail);
	}

	public MDFObject getAffectedObject() {

		return _affectedObject;
	}

	/**
	 * Hash and equality ignore the details: two conflicts for the same object are equal, so a
	 * HashSet of conflicts keeps only the first one added for each object.
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		result = prime * result + (_affectedObject == null ? 0 : _affectedObject.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Conflict other = (Conflict) obj;
		if (_affectedObject == null) {
			if (other._affectedObject != null) {
				return false;
			}
		} else if (!_affectedObject.equals(other._affectedObject)) {
			return false;
		}
		return true;
	}
}
