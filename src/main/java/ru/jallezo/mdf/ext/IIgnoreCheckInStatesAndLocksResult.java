package ru.jallezo.mdf.ext;

import vellavex.mdf.MDFObjectProxy;
import vellavex.mdf.checkout.service.ICheckoutModification;
import vellavex.mdf.checkout.service.ICheckoutValidator;
import vellavex.mdf.modification.ModifiableState;
import vellavex.mdf.modification.ModifiableStateObjectWrapper;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.jallezo.mdf.impl.LockCollection;
import ru.jallezo.mdf.impl.MDFRelationInfo;
import ru.jallezo.mdf.impl.locallychanged.LocallyChangedRelations;

/**
 * Records what an execution run without check-in state and lock checks touched: changed attributes
 * and relations, new UUIDs, and the locks, checkouts and reservations still to be acquired.
 * Deprecation warnings are suppressed for the whole interface.
 */
@SuppressWarnings("deprecation")
public interface IIgnoreCheckInStatesAndLocksResult {
    /**
     * Returns an {@link IChangedAttributes} object which contains the changed features.
     * 
     * @return The IChangedAttributes.
     */
    IChangedAttributes changedAttributes();

    /**
     * Relation changes, kept apart from the attribute changes returned by changedAttributes.
     */
    LocallyChangedRelations getChangeRelations();

    /**
     * Returns a Map of UUIDs whose states have been changed by the outer execution.
     * 
     * @return The Map. Never null.
     */
    Map<MDFObjectWrapper, EnumSet<ModifiableState>> getMissingArtefactsStates();

    /**
     * Candidates are kept apart from confirmed missing states.
     * getAndClearMissingArtefactStateCandidates drains them, and clearCandidates drops them.
     */
    Map<MDFObjectWrapper, EnumSet<ModifiableState>> getMissingArtefactsStateCandidates();

    /**
     * Returns, whether the given <em>uuid</em> is a new object created by the outer execution.
     * 
     * @param uuid
     *            The UUID to check.
     * @return {@code true} if the new uuid has been shadowed as new; {@code false} if not.
     */
    boolean isNewUUID(String uuid);

    /**
     * Returns the wrapper of the MdfObject for the given <em>uuid</em>, which is hidden, but kept by the outer
     * execution.
     * 
     * @param uuid
     *            The UUID to look up.
     * @return The wrapper for the given UUID.
     */
    MDFObjectWrapper getMDFObjectWrapper(String uuid);

    boolean isNestedExecution();

    void validateMissingStates();

    boolean hasRequiredLocks();

    MDFOutermostPackage getOutermostPackage();

    /**
     * Returns if an lock for the given {@code mdfObject} with the given {@code lockType} will be thrown by the resource
     * of the connection for auto valued tag creation..
     * 
     * @param mdfObject
     *            The model element in question.
     * @param lockType
     *            The lockType in question.
     * @return {@code true} if the lock is acquired for the given lockType; {@code false} if not.
     */
    boolean isAboutToBeLockedByCurrentUser(MDFObject mdfObject, ModifiableState lockType);

    /**
     * Returns if an lock for the given {@code mdfObject} including its referenced objects
     * with the given {@code lockType} will be thrown by the resource of the connection for auto valued tag creation..
     * 
     * @param mdfObject
     *            The model element in question.
     * @param lockType
     *            The lockType in question.
     * @return {@code true} if the lock is acquired for the given lockType; {@code false} if not.
     */
    boolean isAboutToBeTreeLockedByCurrentUser(MDFObject mdfObject, ModifiableState lockType);

    /**
     * Returns if an checkout for the given {@code mdfObject} will be performed by the resource of the connection for
     * auto valued tag creation..
     * 
     * @param mdfObject
     *            The model element in question.
     * 
     * @return {@code true} if the checkout is acquired ; {@code false} if not.
     */
    boolean isAboutToBeCheckedOutByCurrentUser(MDFObject mdfObject);

    /**
     * Covers locks and checkouts only, unlike isEmpty, which concerns untouched changes.
     */
    boolean isEmptyLocksAndCheckouts();

    /**
     * Determines whether or not the transaction has untouched changes
     * 
     * @return true, if no changes have been made; false otherwise
     */
    boolean isEmpty();

    boolean hasRequiredCheckoutElements();

    Set<MDFObject> getMissingCheckoutElements();

    Set<MDFObject> getElementsWithMissingState(ModifiableState state);

    Set<MDFObject> putMissingArtefactState(MDFObjectWrapper wrapper, ModifiableState state);

    void putMissingArtefactStateCandidate(MDFObjectWrapper wrapper, ModifiableState state);

    /**
     * Reads and resets in one call, so a second call returns no candidates until new ones are put.
     */
    Set<ModifiableStateObjectWrapper> getAndClearMissingArtefactStateCandidates();

    void putMissingArtefactStates(Collection<ModifiableStateObjectWrapper> missingArtifactStates);

    // MissingArtifactStates only. NoReadAccess objects have a CHECKOUT state as well, but these states must not be
    // evaluated.
    void putNoReadAccessSharedLock(String uuid);

    boolean isImplicitlyLocked(String uuid);

    void removeMissingArtifactState(MDFObjectWrapper wrapper, ModifiableState state);

    /**
     * index is the position within the attributeName feature of association. putAddedRelation uses
     * the same arguments.
     */
    void putRemovedRelation(MDFObjectWrapper association, String attributeName, int index, MDFObjectWrapper mdfObject);

    void putAddedRelation(MDFObjectWrapper association, String attributeName, int index, MDFObjectWrapper mdfObject);

    boolean useRevokeNeutralModelChanges();

    LockCollection buildLockCollection();

    void setToReadonly();

    void revertMissingArtifactStates();

    void clearCandidates();

    /**
     * getTouchedProxies returns only the proxies. The owning wrapper and relation info passed with
     * each proxy are not part of that set.
     */
    Set<MDFObjectProxy> getTouchedProxies();

    void putMDFObjectRelatedProxyTouched(MDFObjectWrapper objectWrapper, MDFObjectProxy proxy,
            MDFRelationInfo relationInfo);

    boolean canAdd();

    /**
     * Only one modification is held, so a later set replaces the earlier one. Validators, by
     * contrast, are added to a list.
     */
    void setOneTimeCheckoutModification(ICheckoutModification checkoutModification);

    ICheckoutModification getOneTimeCheckoutModification();

    void addOneTimeCheckoutValidation(ICheckoutValidator checkoutValidator);

    List<ICheckoutValidator> getOneTimeCheckoutValidation();

    Set<String> getCheckoutReservations();

    /**
     * Takes a user name as well, but getCheckoutReservations returns only a set of strings.
     */
    void addCheckoutReservation(String uuid, String userName);
}
