/*
 * Read-only view of an attribute change: its source, name, old and new values, and the underlying
 * feature event.
 */
package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

public interface IAttributeEvent {
    MDFObject getSource();

    Object getAddedValue();

    Object getRemovedValue();

    String getName();

    MDFFeatureEvent getMDFFeatureEvent();
}
