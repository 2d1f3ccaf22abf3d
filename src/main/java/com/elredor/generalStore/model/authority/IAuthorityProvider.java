package com.elredor.generalStore.model.authority;

import vellavex.mdf.TimeSliceReservation;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;

import ru.jallezo.mdf.ext.MDFAutoCloseable;
import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Interface defines all functions required for an authority provider.
 */
@Keep
@KeepPublicProtectedClassMembers
public interface IAuthorityProvider<T_AuthorityEnum extends RefEnum, T_LifeCycleOwner extends MDFObject, T_Role extends MDFObject> {

	/**
	 * @param forMetaClass meta data object used to determine it's checkout authorization level
	 * @return the (maximal) authorization level for checking out elements of the type "forMetaClass"
	 */
    public T_AuthorityEnum getMetaClassAuthority(RefClass forMetaClass);

	/**
	 * @param forMetaElement meta data object owning the attribute
	 * @param metaAttributeName name of the attribute
	 * @return the authorization level of the attribute "metaAttributeName" of "forMetaElement"
	 */
    public T_AuthorityEnum getMetaAttributeAuthority(RefClass forMetaElement, String metaAttributeName);

	/**
	 * @param metaAttributeName name of the attribute (relevant for authorization)
	 * @param authLevelsToCheck list with all authorization levels to check
	 *
	 * @return every metaobject with attribute "metaAttributeName" matching one of the given authorization level from "authLevelsToCheck"
	 */
    public Set<RefObject> getMetaClassesByAuthority(String metaAttributeName, Set<? extends T_AuthorityEnum> authLevelsToCheck);

	/**
	 * @param persistentMdfObject - an MDFObject (not a ChangeableObject).
	 * @param authorizationContext Optional. Map containing pairs (metaAttributeName, authority).
	 *
	 * @return Authority level of object
	 */
    public T_AuthorityEnum getObjectAuthority(RefObject persistentMdfObject/*must be prohibited to be a ChangedObject */, Map<String, RefEnum> authorizationContext);

	/**
	 * @param object MDFObject object which is checked for the authorization level
	 * @return AuthorityLevel of object, look only for persistent type authority
	 */
    public T_AuthorityEnum getTypeAuthorityForInstance(MDFObject object);

	/**
	 * @param persistentMdfObject a non-preliminary persistent object
	 *
	 * @return the (overall) authorization level for the lifecycle owner and all lifecycle elements (children and attachments) as restricted in the "state"-attribute
	 */
    public T_AuthorityEnum getLifecycleAuthorityRestriction(MDFObject persistentMdfObject/*must be prohibited to be a ChangedObject */, Map<String, RefEnum> authorizationContext);

	/**
	 * @param object Object to test against.
	 * @return Check, if object has a lifeCycle-based parent
	 */
    public boolean hasLifecycleAuthorityRestrictedParent(MDFObject object);

	/**
	 * Invalidate the lifecycle authority map in the current MDF thread
	 */
    public void invalidateLifecycleAuthority();

	
	/**
	 * Checkout denial is asked per object and separately for branch and revision, so a provider
	 * can allow one and refuse the other.
	 */
	public boolean isCheckoutBranchDenied(RefObject refObject);
	

	public boolean isCheckoutRevisionDenied(RefObject refObject);

	/**
	 * Reuse denial has two forms: this one for a single object, and an overload below for a whole
	 * meta class.
	 */
	public boolean isReuseDenied(RefObject refObject);
	
	public boolean isCheckinDenied(RefObject refObject);

	public boolean isReuseDenied(MDFClass<?> mdfClassObject);

	/**
	 * This is asked per attribute name, so attributes of the same meta class can differ in whether
	 * they may be written without a lock.
	 */
	public boolean isWriteWithoutLock(RefClass refClass, String attributeName);
	
	

    /**
     * The access levels come back as sets so callers can test a level with contains. The element
     * type stays open to fit the provider's own enum.
     */
    public Set<? extends RefEnum> getReadAccessEnumSet();

    public Set<? extends RefEnum> getWriteAccessEnumSet();

    public Set<? extends RefEnum> getWriteAccessDuringCreationEnumSet();

    /**
     * Unlike the sets above, these return one level each: one for creation and one for creation
     * without a lock.
     */
    public RefEnum getCreationAuthorityEnum();
    
    public RefEnum getCreationWithoutLockAuthorityEnum();

    public MDFObject getProtectedArtefactOfAuthorityAssignment(MDFObject mdfObject);

    /**
     * The children returned here are those that count for authority, which need not be all the
     * children of the object.
     */
    public Collection<? extends MDFObject> getAuthorityRelevantChildren(MDFObject mdfObject);

    public boolean isAuthorityRelevantArtifact(MDFObject mdfObject);

    public boolean isMetaclassWithRelationWritable(MDFClass<?> mdfClassObject, String mdfFeatureName);

    public boolean isMetaclassWritable(MDFClass<?> mdfClassObject);

    /**
     * This is paired with hasInvisibleCreationElements below. Together they form a settable flag
     * on the provider.
     */
    public void setHasInvisibleCreationElements(boolean value);

    public boolean hasInvisibleCreationElements();
    
    /**
     * This is paired with isEnabledWhitelistMode. The setter and the getter use different name
     * stems.
     */
    public void setEnableWhitelistCheckMode(boolean value);
    
    public boolean isEnabledWhitelistMode();
    
    /**
     * Get the explicitly set time slice reservation for a specific enum. If a time slice has been set with a weaker
     * authority (for example read) and the current authority allows a write access, {@code null} will be returned. In
     * case of a changed authority level for the current enum, the old time slices for the previous level will be removed
     * from the reservations if possible.
     *
     * @param enumKey
     *            The enum key which will be checked for a non null time slice reservation.
     * @return The reserved time slice or {@code null} when none is explicitly reserved for the enum or the current
     *         authority is not granted anymore for the weaker level.
     */
    public TimeSliceReservation getCurrentTimeSlice(String enumKey);

    /**
     * Tries to reserve a time slice for the given reservation.
     *
     * @param reservation Slice to be reserved.
     * @return Information if the slice could be reserved or not.
     */
    public boolean reserveTimeSliceForReservationOwner(TimeSliceReservation reservation);

    /**
     * Removes a time slice from the current reservation set.
     *
     * @param ownerEnumKey Owner of the reservation.
     */
    public void removeTimeSliceForReservationOwner(String ownerEnumKey);

    /**
     * Configures an {@link MDFAutoCloseable} of a specific provider to be read-only with the given
     * {@link TimeSliceReservation}.
     *
     * @param pkg
     *            The package to configure.
     * @param sliceKey
     *            The reserve time slice summary key to be configured.
     * @return The configured auto-closeable.
     */
    public MDFAutoCloseable execWithReadTimeSlice(MDFOutermostPackage pkg, String sliceKey);

	
	/**
	 * The default is false for every id, so a provider that does not override this disables no
	 * custom block. The id is ignored here.
	 */
	default boolean isDisabledCustomBlock( String id ) {
		return false ;
	}
    
}
