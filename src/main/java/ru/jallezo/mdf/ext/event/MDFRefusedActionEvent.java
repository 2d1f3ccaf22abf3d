package ru.jallezo.mdf.ext.event;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.EventObject;

/**
 * MDF refused action events are used, when a certain feature operation has been refused by MDF. It is fired on the
 * operation, not on the feature.
 * 
 *
 */
public abstract class MDFRefusedActionEvent extends EventObject {

    private static final long serialVersionUID = 2106914914836531231L;
    private long _timeStamp = System.currentTimeMillis();

    private final static DateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss,SS");

    public MDFRefusedActionEvent(Object sourceArtifact) {
        super(sourceArtifact);
    }

    @Override
    public String toString() {
        // the shared format is not thread-safe
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(Long.valueOf(_timeStamp)) + ": " + getClass().getSimpleName() + " - " + getSource();
        }
    }

    public long getTimeStamp() {
        return _timeStamp;
    }

}
