/*
 * Wraps an MDFFeatureEvent as an IAttributeEvent and delegates every getter to it. Instances come
 * only from createFrom, which admits plain property sets.
 */
package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

public final class AttributeEvent implements IAttributeEvent {

    private AttributeEvent(MDFFeatureEvent event) {
        _event = event;
    }

    public static IAttributeEvent createFrom(MDFFeatureEvent event) {
        // A PROPERTY_SET whose added or removed value is an MDFObject counts as composite and
        // yields null, as does any other event type, so callers must check for null.
        if ((event.getEventType() == MDFFeatureEvent.PROPERTY_SET) && !isCompositeEvent(event)) {
            return new AttributeEvent(event);
        }
        return null;
    }

    private static boolean isCompositeEvent(MDFFeatureEvent event) {
        Object addedValue = event.getAddedValue();
        Object removedValue = event.getRemovedValue();
        return ((addedValue instanceof MDFObject) || (removedValue instanceof MDFObject));
    }

    @Override
    public MDFObject getSource() {
        // The wrapped event's source must be an MDFObject for this cast to succeed.
        return (MDFObject) _event.getSource();
    }

    @Override
    public Object getAddedValue() {
        return _event.getAddedValue();
    }

    @Override
    public Object getRemovedValue() {
        return _event.getRemovedValue();
    }

    @Override
    public String getName() {
        return _event.getName();
    }

    @Override
    public MDFFeatureEvent getMDFFeatureEvent() {
        return _event;
    }

    final MDFFeatureEvent _event;
}
