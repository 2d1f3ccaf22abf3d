/*
 * Declares read and write access checks for a persistable object, overall or per attribute, one
 * also taking the proposed new value.
 */
package javax.jmi.reflect;

import com.elredor.generalStore.model.IPersistable;

public interface IAccessRestricted extends IPersistable {

	boolean hasReadAccess();

	boolean hasReadAccess(String attributeName);

	boolean hasWriteAccess(String attributeName);

	boolean	hasWriteAccess(String attributeName, Object newValue);

	boolean hasWriteAccess();

	void invalidateRightsManagementCache();


}
