package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFRelationInfo;

public final class RelationEvent implements IRelationEvent {

    private final MDFObject _source;
    private final MDFObject _target;
    private final MDFFeatureEvent _event;

    public RelationEvent(MDFObject source, MDFObject target, MDFFeatureEvent event) {
	_source = source;
	_target = target;
	_event = event;
    }

    @Override
    public MDFObject getSource() {
	return _source;
    }

    @Override
    public MDFObject getTarget() {
	return _target;
    }

    @Override
    public boolean isRemoved() {
	return _event.getRemovedValue() instanceof MDFObject;
    }

    @Override
    public boolean isAdded() {
	return isAdded(_event);
    }

    @Override
    public boolean isComposite() {
	return getRelationInfo().isToSourceIsComposite();
    }

    @Override
    public MDFRelationInfo getRelationInfo() {
	return (MDFRelationInfo) (_event.getFeatureInfo() instanceof MDFRelationInfo
		? _event.getFeatureInfo()
		: _source.mdfGetClass().mdfGetRelationInfo(_event.getFeatureInfo().getName()));
    }

    @Override
    public String getName() {
	return _event.getFeatureInfo().getName();
    }

    @Override
    public boolean isOrderRelevant() {
	return getRelationInfo().isRelationOrderedAndIsOrderRelevant();
    }

    @Override
    public int getIndex() {
	return _event.getPosition();
    }

    @Override
    public MDFFeatureEvent getMDFFeatureEvent() {
	return _event;
    }

    public static IRelationEvent createFrom(MDFFeatureEvent event) {
	MDFObject source = (MDFObject) event.getSource();
	if (source == null)
	    return null;
	MDFObject target = extractTarget(event);
	if (target == null)
	    return null;

	// if it is contained add - check if its relevant

	if (isAdded(event) && isComposite(event) && (target.refImmediateComposite() != source))
	    return null;

	return new RelationEvent(source, target, event);
    }

    private static boolean isAdded(MDFFeatureEvent event) {
	if (event.getAddedValue() != null)
	    return true;
	return false;
    }

    private static MDFObject extractTarget(MDFFeatureEvent event) {
	switch (event.getType()) {
	case MDFFeatureEvent.PROPERTY_SET:
	    return extractTargetFromPropertySet(event);
	case MDFFeatureEvent.ITEM_ADDED:
	case MDFFeatureEvent.ITEM_ADDED_AT:
	    return (MDFObject) event.getAddedValue();
	case MDFFeatureEvent.ITEM_REMOVED:
	case MDFFeatureEvent.ITEM_REMOVED_AT:
	    return (MDFObject) event.getRemovedValue();
	default:
	    return null;
	}
    }

    public static MDFObject extractTargetFromPropertySet(MDFFeatureEvent event) {
	Object added = event.getAddedValue();
	Object removed = event.getRemovedValue();
	if (added instanceof MDFObject) {
	    if (event.getSource() instanceof MDFObject) {
		MDFObject sourceObject = (MDFObject) event.getSource();
		MDFRelationInfo relInfo = sourceObject.mdfGetClass().mdfGetRelationInfo(event.getName());
		if (relInfo.isToTargetIsComposite()) {
		    // If A contains B then the event is thrown from B
		    // We always treat A as source, with B as target
		    return sourceObject;
		}
	    }
	    return (MDFObject) added;
	} else if (removed instanceof MDFObject) {
	    return (MDFObject) removed;
	} else
	    return null;
    }

    private static boolean isComposite(MDFFeatureEvent event) {
	return new RelationEvent((MDFObject) event.getSource(), null, event).getRelationInfo().isToSourceIsComposite();
    }

    public static boolean isRelevantCompositeEvent(MDFObject potentialParent, MDFObject child) {
	if (child.refImmediateComposite() == potentialParent)
	    return true;
	return false;
    }

    @Override
    public MDFObject getRemovedValue() {
	return (MDFObject) _event.getRemovedValue();
    }
}
