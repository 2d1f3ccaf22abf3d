package ru.jallezo.mdf.ext;

import java.util.EventListener;

import ru.jallezo.mdf.ext.event.MDFRefusedAlreadyDeletedAction;
import ru.jallezo.mdf.ext.event.MDFRefusedCreationAccessAction;
import ru.jallezo.mdf.ext.event.MDFRefusedDisabledDynamicLoadAction;
import ru.jallezo.mdf.ext.event.MDFRefusedFeatureAccessAction;
import ru.jallezo.mdf.ext.event.MDFRefusedFeatureChangeAction;
import ru.jallezo.mdf.ext.event.MDFRefusedMetaClassAccessAction;
import ru.jallezo.mdf.ext.event.MDFRefusedMetaClassChangeAction;
import ru.jallezo.mdf.ext.event.MDFRefusedMissingLockAction;
import ru.jallezo.mdf.ext.event.MDFRefusedMissingSharedLockAction;
import ru.jallezo.mdf.ext.event.MDFRefusedNoDynamicLoadInOfflineAction;
import ru.jallezo.mdf.ext.event.MDFRefusedNotInScopeAction;
import ru.jallezo.mdf.ext.event.MDFRefusedObjectAccessAction;
import ru.jallezo.mdf.ext.event.MDFRefusedObjectChangeAction;
import ru.jallezo.mdf.ext.event.MDFRefusedObjectProxyAccessAction;
import ru.jallezo.mdf.ext.event.MDFRefusedReadOnlyAction;
import ru.jallezo.mdf.ext.event.MDFRefusedReadOnlyAttributeAction;
import ru.jallezo.mdf.ext.event.MDFRefusedRelationAccessAction;
import ru.jallezo.mdf.ext.event.RefuseReason;

/**
 * There are no default methods, so every implementer must handle every refusal, and adding a
 * method here breaks all of them. refusedObjectAccess is overloaded for plain objects and for
 * proxies, and the argument type selects the variant. A listener returning true from
 * monitorCallingThreadOnly should only be called from the thread that added it. Not every callback
 * promises a non-null argument: refusedCreationAccess, refusedDueToDisabledDynamicLoad and
 * refusedDueNoDynamicLoadInOffline make no such promise.
 */
public interface IMDFRefusedActionListener extends EventListener {

    /**
     * Method is called when an MDF attribute of a MDF element has been changed that is annotated as
     * {@code ReadOnly} in the MDF model.
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedDueToReadOnlyAttribute(MDFRefusedReadOnlyAttributeAction action);

    /**
     * Method is called when a change is to be made on an MDF element that is being openened {@code ReadOnly}.
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedDueReadOnly(MDFRefusedReadOnlyAction action);

    /**
     * Method is called when an MDF attribute has been changed although there was no lock on it.
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedDueMissingLock(MDFRefusedMissingLockAction action);

    /**
     * Method is called when an MDF attribute is accessed although there was no shared lock on it.
     * 
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedDueMissingSharedLock(MDFRefusedMissingSharedLockAction action);

    /**
     * Method is called when an MDF Attribute is changed although the given MDF attribute doesn't exist or isn't
     * constrained by access filter.
     * @param action
     *            the details of the refused action. Never null.
     * @param refuseReason
     *            the reason the refused action was triggered. Never null.
     */
    public void refusedFeatureChange(MDFRefusedFeatureChangeAction action, RefuseReason refuseReason);

    /**
     * Method is called when an MDF Attribute is accessed although the given MDF attribute doesn't exist or isn't
     * constrained by access filter.
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedFeatureAccess(MDFRefusedFeatureAccessAction action);

    /**
     * Method is called when an operation is invoked or an MDF attribute is accessed/changed on an particular
     * MDF element that has been marked to be deleted already.
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedDueAlreadyDeleted(MDFRefusedAlreadyDeletedAction action);

    /**
     * Method is called when an operation is invoked or an MDF attribute is accessed on an particular
     * MetaobjectObject although there is no access allowed based on the access filter.
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedMetaClassAccess(MDFRefusedMetaClassAccessAction action);

    /**
     * Method is called when an operation is invoked which tries to accept an MDF element as operation
     * parameter, but the given element refers to an element which is not permitted by the access
     * filter.
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedObjectAccess(MDFRefusedObjectAccessAction action);

    /**
     * Method is called when an operation is invoked which tries to accept an MDF element (proxy) as operation
     * parameter, but the given element refers to an element which is not permitted by the access
     * filter.
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedObjectAccess(MDFRefusedObjectProxyAccessAction action);

    /**
     * Method is called when an operation is invoked which tries to produce an MDF element as operation
     * return value, but the given element refers to an element which is not permitted by the access
     * filter (or another MDF validation rule prevents this MetaobjectObject to exist).
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedMetaClassChange(MDFRefusedMetaClassChangeAction action);

    /**
     * Method is called when an operation is invoked which tries to produce an MDF element as operation
     * return value, but the given element refers to an element which is not permitted by the access
     * filter (or another MDF validation rule prevents this MetaobjectObject to exist).
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedObjectChange(MDFRefusedObjectChangeAction action);

    /**
     * Method is called when a connection is in offline mode resp. auto lock is
     * enabled, but an non-proxy MDF element was referenced (for or by an MDF
     * attribute), which had previously not been accessed, thus resulting into a
     * necessary dynamic load, which is not permitted w/o lock holding.
     */
    public void refusedDueNoDynamicLoadInOffline(MDFRefusedNoDynamicLoadInOfflineAction action);

    /**
     * flag if the listener should only be called, if called from the same
     * thread as the listener was added
     * 
     * @return {@code true} if only the calling thread is monitored.
     */
    public boolean monitorCallingThreadOnly();

    /**
     * Method is called if UnsupportedOperationException is thrown when trying to create an object
     * where the create has been denied. Note that create on a not loaded object must fail
     * 
     * @param action
     *            the details of the refused action.
     */
    void refusedCreationAccess(MDFRefusedCreationAccessAction action);

    /**
     * Method is called when dynamic loading is refused because a dynamic load could change the indexes of the elements
     * of a relation for which an iterator already exists.
     * @param action the details of the refused action.
     */
    void refusedDueToDisabledDynamicLoad(MDFRefusedDisabledDynamicLoadAction action);

    /**
     * Carries no non-null promise for its argument, unlike most callbacks here.
     */
    void refusedDueNotInScope(MDFRefusedNotInScopeAction mdfRefusedNotInScopeAction);

    /**
     * Method is called when access to a relation of an MDF element is refused.
     * @param action
     *            the details of the refused action. Never null.
     */
    public void refusedRelationAccess(MDFRefusedRelationAccessAction action);

}
