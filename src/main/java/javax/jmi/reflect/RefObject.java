package javax.jmi.reflect;

import vellavex.mm.impl.m2m.rm3.core.IM2MModelElement;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepInterfacesSecretFromPublishedApi;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedMethod;

import java.util.Collection;
import java.util.List;

import javax.jmi.model.AssociationEnd;
import javax.jmi.model.MofClass;

import vi.annotations.nodsl.base.MetricAPI;

/**
 * This interface is implemented by all instances on the JMI view of the meta-object world.
 * These instances or objects are generally obtained from a {@code RefPackage} factory via a
 * suitable meta-object class.
 */
@MetricAPI
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
@KeepInterfacesSecretFromPublishedApi({ IAccessRestricted.class, IM2MModelElement.class })
public interface RefObject extends RefFeatured, IAccessRestricted, IM2MModelElement {

	/**
	 * The refIsInstanceOf operation determines the type of a JMI instance.
	 *
	 * @param _class RefObject whose type we would like to check against.
	 * @param considerSubtypes If true, operation returns true if the instance is either an
	 * immediate instance of _class or an instance of a sub type of _class. If value is false the
	 * operation returns true if and only if the RefObject instance is a direct instance of _class.
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	boolean refIsInstanceOf(RefObject _class, boolean considerSubtypes);

	// The MofClass of the instance comes from refGetTypeClass. This returns the RefClass instead.
	@KeepSecretFromPublishedApi
	RefClass refGetClass();

	/**
	 * Returns the object which is the root of a compositions tree the Object is contained in.
	 *
	 * @return Returns the object which has no parent. Returns null if there is no composition tree.
	 */
	@KeepSecretFromPublishedApi
	RefObject refOutermostComposite();

	/**
	 * Deletes model element from model repository.
	 *
	 * Requires locks to this element and the composite (if it exists) to be held!
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	void refDelete();

	/**
	 * returns the UUID of the object. If the RefObject was never stored,
	 * this will be an empty string.
	 *
	 * @return UUID of the object instance
	 */
	@MetricAPI
	@PublishedMethod
	String getUUID();

	/**
	 * Set the UUID of the object. For new objects, which do not have any UUID-Operation-Prefix, a
	 * new UUID will be generated. For all other (old or copied objects) the UUID has always to be
	 * set to (empty string).
	 *
	 * @param uuid
	 */
	@KeepSecretFromPublishedApi
	void setUUID(String uuid);

	/**
	 * returns the uuid of the object in the xmi context. If the RefObject was never stored, this
	 * will be null.
	 *
	 * @return XMI-uuid of the object instance
	 */
	@MetricAPI
	@PublishedMethod
	String getXMIID();

	// This is the counterpart of getXMIID, which returns null for objects never stored.
	@KeepSecretFromPublishedApi
	void setXMIID(String xmiid);


	/**
	 * indicates if the RefObject is in modifiable state
	 *
	 * @return true, if the object is in modifiable state, false otherwise
	 */
	@KeepSecretFromPublishedApi
	boolean refIsAllowedToChange();


	/**
	 * indicates if the UsrMM is in modifiable state checking the locks including shared locks from
	 * composition tree.
	 *
	 * @return true, if the object is in modifiable state, false otherwise
	 */
	@KeepSecretFromPublishedApi
	boolean refIsAllowedToChangeConsiderSharedLock();

	/**
	 * indicates if the UsrMM is in modifiable state from a property view.
	 *
	 * @param propertyName: only allow changes of this property
	 *
	 * @return true, if the object is in modifiable state, false otherwise
	 */
	@KeepSecretFromPublishedApi
	boolean refIsAllowedToChange(String propertyName);

	/**
	 * Indicates if the object is locked by current user.
	 *
	 * @return null != User().equals(localTransactionService.getUser()).
	 */
	@KeepSecretFromPublishedApi
	boolean refIsLockedByCurrentUser();

	/**
	 * Indicates if the object is locked by current user in other workspace.
	 *
	 * @return currentUser != User && workspace != null && !workspace.equals(localWorkspace)
	 */
	@KeepSecretFromPublishedApi
	boolean refIsLockedByCurrentUserOtherWorkspace();

	/**
	 * Indicates if the object is shared locked by current user.
	 *
	 * @return TreeInfo != null && UsrMMCheckedOutLocalTransactionService.getCurrentUserName()
	 */
	@KeepSecretFromPublishedApi
	boolean refIsSharedLockedByCurrentUser();

	/**
	 * Indicates if the object is shared locked by current user in another workspace.
	 *
	 * @return refIsSharedLockedByCurrentUser() == true && workspace != null && !workspace.equals(localWorkspace)
	 */
	@KeepSecretFromPublishedApi
	boolean refIsSharedLockedByCurrentUserOtherWorkspace();

	/**
	 * Indicates if the object is shared locked by another user.
	 *
	 * @return TreeInfo != null && !UsrMMCheckedOutLocalworkspace.getCurrentUserName()
	 */
	@KeepSecretFromPublishedApi
	boolean refIsSharedLockedByOtherUser();

	/**
	 * Indicates if the object is shared locked by any user.
	 *
	 * @return TreeInfo != null
	 */
	@KeepSecretFromPublishedApi
	boolean refIsSharedLockedByAnyUser();

	/**
	 * indicates if the Object is marked as new object
	 *
	 * @return true, if the object is marked as new object, false otherwise
	 */
	@KeepSecretFromPublishedApi
	boolean refIsNewObject();

	// refIsPossible2Lock is documented as true only when the object is checked out locally and not
	// locked by other users.
	@KeepSecretFromPublishedApi
	boolean refIsCheckedoutLocally();

	/**
	 * @return True if object is locked by anyone
	 */
	@KeepSecretFromPublishedApi
	boolean refIsLockedByAnyUser();


	/**
	 * Returns an indicates, if the object is removed
	 *
	 * @return true if the object is removed
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	boolean refIsRemoved();

	/**
	 * Return true if the object is checkedout locally and not locked by other users
	 *
	 */
	@KeepSecretFromPublishedApi
	boolean refIsPossible2Lock();

	// The parent link concerned is the one refGetParent and refGetContainingRolenameFromParent
	// report.
	@KeepSecretFromPublishedApi
	void refUnrefFromParent();

	/**
	 * Establishes the parent-child relationship between this object and its child object. This
	 * method replaces the association-method-calls RefObject.refAddRefereceLink In opposite to JMI
	 * this method is also used for relationships not defined as composition in the model
	 *
	* @param childRole
	 * @param child
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	void refAddChild(String childRole, RefObject child);

	// This is the reference-side counterpart of refAddChild. refIsChildRole tells whether a role
	// is a child relation or a reference.
	@KeepSecretFromPublishedApi
	void refAddToReference(String referenceRole, RefObject newRef);

	// This is the inverse of refAddToReference and takes the same role name.
	@KeepSecretFromPublishedApi
	void refDereferenceRefObject(String referenceRole, RefObject oldRef);

	/**
	 * does not follow JMI spec
	 *
	 * @param attributeName
	 * @return value of attribute
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	Object refGetAttributeValue(String attributeName);

	/**
	 * Determines whether an Attribute with the given name exists
	 *
	 * @param attributeName
	 * @return true, if an Attribute with the given name exists
	 */
	@KeepSecretFromPublishedApi
	boolean refHasAttribute(String attributeName);

	/**
	 * Determines whether an Roles with the given name exists
	 *
	 * @param rolename
	 * @return true, if an Role with the given name exists
	 */
	@KeepSecretFromPublishedApi
	boolean refHasRole(String rolename);

	// This is the setter paired with refGetAttributeValue. It is deprecated like the name-based
	// refSetValue.
	@Deprecated
	@KeepSecretFromPublishedApi
	void refSetAttributeValue(String attributeName, Object value);

	/**
	 * returns a list of all valid enumeration values for the given attribute
	 *
	 * @param attributeName
	 * @return list of String with all possible enumeration values
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	List refGetPossibleEnumerationValues(String attributeName);

	/**
	 * checks if a given attribute is an enum
	 *
	 * @param attributeName the name of the attribute
	 * @return true = attribute in an enum
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	boolean refIsEnumeratedAttribute(String attributeName);

	// Names here go with refGetAttributeValue, refSetAttributeValue and refHasAttribute.
	@Deprecated
	@KeepSecretFromPublishedApi
	List refGetAllAttributesNames();

	// This returns the meta objects behind the names from refGetAllAttributesNames.
	@Deprecated
	@KeepSecretFromPublishedApi
	Collection refGetAllAttributeMetaObjects();

	// This returns children across all roles. The role-filtered overload follows.
	@Deprecated
	@KeepSecretFromPublishedApi
	Collection refGetChildren();

	// Valid role names come from refGetAllChildrenRoleNames.
	@Deprecated
	@KeepSecretFromPublishedApi
	Collection refGetChildren(String rolename);

	// The root of the whole containment tree comes from refOutermostComposite, not this.
	@Deprecated
	@KeepSecretFromPublishedApi
	RefObject refGetParent();

	// The role name under which refGetParent holds this object.
	@Deprecated
	@KeepSecretFromPublishedApi
	String refGetContainingRolenameFromParent();

	// Single-valued lookup by role. refGetReferences returns all values for the role.
	@Deprecated
	@KeepSecretFromPublishedApi
	RefObject refGetReference(String rolename);

	// This returns a Collection for the role. refHasRole tells whether the role exists.
	@Deprecated
	@KeepSecretFromPublishedApi
	Collection refGetReferences(String rolename);

	// This narrows refGetReferences to one type, and the type is given as a String.
	@Deprecated
	@KeepSecretFromPublishedApi
	Collection refGetReferencesOfType(String rolename, String _class);

	/**
	 * gets the most specific class name of the object instance.
	 *
	 * @return most specific class name of object
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	String refGetType();

	/**
	 * Gets the most specific class of the object instance.
	 *
	 * @return most specific class of object
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	MofClass refGetTypeClass();

	/**
	 * Gets the full type description of the object that contains both package and class name. This
	 * string has the following look: /CoreModelApp/ECU/AnalogInputEcuInteractor
	 *
	 * @return full type description of object
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	String refGetFullType();

	/**
	 * @return List of role names which can be used in refGetChildren()
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	List refGetAllChildrenRoleNames();

	/**
	 * @param rolename
	 * @return association end
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	AssociationEnd refGetAssociationEnd(String rolename);

	/**
	 * @param type a given type
	 * @return true, if this element is of the same type or one if it's superclass true, if this
	 * element is of the same type or one of it's superclasses
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	boolean refIsSubtypeOf(RefObject type);

	/**
	 *
	 * @param type a given type fullname for easier usage
	 * @return true, if this element is of the same type or one of it's superclasses
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	boolean refIsSubtypeOf(String type);

	/**
	 * determine if a given role is not a reference, but a child relation
	 *
	 * @return true, if the role is a child relation
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	boolean refIsChildRole(String role);

	/**
	 * Get model path of RefObject
	 *
	 * @return the model path of this RefObject
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	String refGetModelPath();

	/**
	 * Get name of RefObject
	 *
	 * @return the name of this RefObject
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	String refGetElementName();

}
