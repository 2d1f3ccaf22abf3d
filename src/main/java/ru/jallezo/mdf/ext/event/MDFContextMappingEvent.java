/*
 * EventObject that reports an original context UUID paired with a replacement context UUID, plus a
 * flag read through hasBeenAdded.
 */
package ru.jallezo.mdf.ext.event;

import java.util.EventObject;

public class MDFContextMappingEvent extends EventObject {

    private static final long serialVersionUID = 5533278279248320110L;

    public MDFContextMappingEvent(Object eventSource, String originalContextUUID, String replacementContextUUID,
            boolean added) {
        // EventObject rejects a null eventSource with IllegalArgumentException, so a source is
        // required.
        super(eventSource);
        _originalContextUUID = originalContextUUID;
        _replacementContextUUID = replacementContextUUID;
        _added = added;
    }

    @Override
    public String toString() {
        // The added flag is left out of the printed text.
        return super.toString() + " CONTEXT_CHANGED, = " + getOriginalContextUUID() + " / "
                + getReplacementContextUUID();
    }

    public String getOriginalContextUUID() {
        return _originalContextUUID;
    }

    public String getReplacementContextUUID() {
        return _replacementContextUUID;
    }

    public boolean hasBeenAdded() {
        return _added;
    }

    private String _originalContextUUID;
    private String _replacementContextUUID;
    private boolean _added;
}
