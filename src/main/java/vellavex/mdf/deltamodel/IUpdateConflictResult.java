package vellavex.mdf.deltamodel;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import vi.annotations.nodsl.base.DTO;

/**
 * Interface which an update conflict result must implement.
 */
public interface IUpdateConflictResult extends IConflictResult {

	Collection<String> getLocalUuidChanges();

	Collection<String> getRemoteUuidChanges();

	/**
	 * Set of CMRs of Artifacts that where reused in the local workspace but
	 * created in the remote workspace
	 */
	Collection<String> getLocallyAddedReuses();

	/**
	 * Set of CMRs of Artifacts that where reused in the remote workspace but
	 * created in the local workspace
	 */
	Collection<String> getRemoteAddedReuses();

	Collection<String> getRemoteDeleteConflicts();

	Collection<String> getLocalDeleteConflicts();

	Collection<RelationConflict> getRelationConflicts(final String parentCMR);

	Collection<AttributeConflict> getAttributeConflicts(final String parentCMR);

	/**
	 * Returns a map of AttributeConflict by Parent's CMR.
	 */
	Map<String, Collection<AttributeConflict>> getAttributeConflicts();

	/**
	 * Returns a map of RelationConflicts by Parent's CMR.
	 */
	Map<String, Collection<RelationConflict>> getRelationConflicts();

	/**
	 * The method returns a collection of checked in CMI IDs.
	 */
	Collection<String> getLocalCheckins();

	/**
	 * The method returns a collection of checked in CMI IDs. It may have
	 * (partially) different values than those returned by
	 * {@link #getLocalCheckins()}.
	 */
	Collection<String> getRemoteCheckins();


	/**
	 * Conflict type for relation conflicts.
	 */
	@DTO
	public static enum RelationConflictType {
		DELETE, CREATE, STO
	}

	/**
	 * DTO class, which represents an attribute conflict.
	 */
	@DTO
	public static class AttributeConflict implements Serializable {

		/**
		 * Changing this value makes instances serialized with the current value unreadable.
		 */
		private static final long serialVersionUID = 3435496144617284342L;

		private String _mofAttribut;
		private String _remoteValue;
		private String _localValue;

		/**
		 * @param remoteValue
		 *            may be {@code null}
		 * @param localValue
		 *            may be {@code null} or will be filled by the user
		 */
		@SuppressWarnings("hiding")
		public AttributeConflict(final String mofAttribute, final Object remoteValue, final Object localValue) {
			_mofAttribut = mofAttribute;
			// Values are kept as their toString() text so the DTO holds only strings whatever
			// object is passed; null stays null instead of becoming "null".
			_remoteValue = remoteValue == null ? null : remoteValue.toString();
			_localValue = localValue == null ? null : localValue.toString();
		}

		/**
		 * Setter for the local value.
		 */
		@SuppressWarnings("hiding")
		public void setLocalValue(final Object localValue) {
			// The local value takes part in equals and hashCode, so do not change it while the
			// conflict is an element or key of a hashed collection.
			_localValue = localValue == null ? null : localValue.toString();
		}

		/**
		 * @return may be {@code null}
		 */
		public String getLocalValue() {
			return _localValue;
		}

		/**
		 * @return may be {@code null}
		 */
		public String getRemoteValue() {
			return _remoteValue;
		}

		public String getMofAttribute() {
			return _mofAttribut;
		}

		@Override
		public int hashCode() {
			// Hashes the same three fields that equals compares; any of them may be null.
			return Objects.hash(_mofAttribut, _localValue, _remoteValue);
		}

		@Override
		public boolean equals(final Object obj) {
			// Uses getClass() rather than instanceof, so an instance of a subclass never equals a
			// plain AttributeConflict.
			if ((obj == null) || (getClass() != obj.getClass())) {
				return false;
			}
			final AttributeConflict other = (AttributeConflict) obj;
			if (Objects.equals(_mofAttribut, other._mofAttribut) && Objects.equals(_remoteValue, other._remoteValue)
					&& Objects.equals(_localValue, other._localValue)) {
				return true;
			}
			return false;
		}
	}

	/**
	 * DTO for relation conflict.
	 */
	@DTO
	public static class RelationConflict implements Serializable {

		/**
		 * Changing this value makes instances serialized with the current value unreadable.
		 */
		private static final long serialVersionUID = -6947085491168376338L;

		/**
		 * RelationConflict does not override equals or hashCode, so two conflicts with equal
		 * fields stay distinct in sets and maps.
		 */
		private String _roleName;
		private String _remoteTargetXmiId;
		private String _localTargetXmiId;
		private RelationConflictType _type;

		/**
		 * The remote target comes before the local target; arguments are stored as given and null
		 * is not rejected.
		 */
		public RelationConflict(final RelationConflictType type, final String roleName, final String targetXmiIdRemote, final String targetXmiIdLocal) {
			_type = type;
			_roleName = roleName;
			_remoteTargetXmiId = targetXmiIdRemote;
			_localTargetXmiId = targetXmiIdLocal;
		}

		/**
		 * XMI id of the unduly relation, deleted or new in the local or remote
		 * model
		 */
		public String getTargetXmiIdRemote() {
			return _remoteTargetXmiId;
		}

		public String getTargetXmiIdLocal() {
			return _localTargetXmiId;
		}

		/**
		 * Role of the MDFRelation on that both ends is
		 * <em>this</em> object
		 */
		public String getRoleName() {
			return _roleName;
		}

		public RelationConflictType getType() {
			return _type;
		}

	}
}
