/*
 * Holds a branch change on an MDF object: the new value, its UUID, the old value and the outermost
 * package, all set once in the constructor with no setters.
 */
package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

public class MDFBranchEvent {

    /**
     * The value and UUID arguments arrive as Strings but are kept in Object fields, so their
     * getters return Object and callers must cast.
     */
    public MDFBranchEvent(MDFObject eventSource, String changedValue, String changedUuid, String oldValue,
            MDFOutermostPackage outermost) {
        _changedUUID = changedUuid;
        _changedValue = changedValue;
        _oldValue = oldValue;
        _branchEventSource = eventSource;
        _outermost = outermost;
    }

    @Override
    public String toString() {
        // Uses Object's default class-and-hash text, then the UUID and new value, e.g. UUID u1 and
        // value v1 give "... BRANCH_CHANGED, = u1 / v1".
        return super.toString() + " BRANCH_CHANGED, = " + getChangedUUID() + " / " + getChangedValue();
    }

    public Object getChangedValue() {
        return _changedValue;
    }

    public Object getOldValue() {
        return _oldValue;
    }

    public Object getChangedUUID() {
        return _changedUUID;
    }

    public MDFObject getBranchEventSource() {
        return _branchEventSource;
    }

    public MDFOutermostPackage getOutermost() {
        return _outermost;
    }

    private Object _changedValue;
    private Object _changedUUID;
    private Object _oldValue;
    private MDFObject _branchEventSource;
    private MDFOutermostPackage _outermost;
}
