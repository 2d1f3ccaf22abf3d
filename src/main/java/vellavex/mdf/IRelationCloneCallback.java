package vellavex.mdf;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFRelationInfo;

/**
 * Callback object that can be passed to the Clone Environment.
 * The callback allows to modify the behavior of the clone process
 * on relation level.
 * 
 */
@FunctionalInterface
public interface IRelationCloneCallback {
	/**
	 * Callback method to be called immediately before a relation
	 * is cloned in the clone operation.
	 * 
	 * @param source source artifact that owns the relation
	 * @param toClone original artifact where the relation is found
	 * @param relName relation name 
	 * 
	 * @return true to allow the relation to be cloned, else false
	 */
	boolean cloneExternalRelation(final MDFObject source, final MDFObject toClone, final String relName);

	/**
	 * Callback method to be called immediately before a relation
	 * is cloned in the clone operation. Method will only be called if the
	 * whole relation is tagged as not to be cloned, hence, by calling this method,
	 * one can override this tag. If this method is not overridden, the tag is kept
	 * and the relation will not be cloned. 
	 * 
	 * @param source source artifact that owns the relation
	 * @param toClone original artifact where the relation is found
	 * @param riNotToCloneExternal relation info for the relation to clone
	 * 
	 * @return false to prohibit the overruling operation, else true.
	 */
	default boolean overrideDenyCloneExternalRelationTag(final MDFObject source, final MDFObject toClone, final MDFRelationInfo riNotToCloneExternal) {
		// default implementation is conservative, keeps tag as it is.
		return false;
	}
}
