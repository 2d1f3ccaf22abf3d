package ru.jallezo.mdf.ext.event;

import java.text.MessageFormat;
import java.util.Locale;

import javax.jmi.model.AttributeKind;

import ru.jallezo.mdf.ext.MDFFeatured;
import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFFeatureInfo;
import ru.jallezo.mdf.impl.MDFRelationInfo;

/**
 * Событие об изменении элемента модели: создание, удаление, изменение атрибутов и связей.
 */
public class MDFFeatureEvent {

    /**
     * Marks an event with no list index. The type codes below skip 3, 4 and 9, and toString
     * reports any unlisted value as BAD EVENT TYPE.
     */
    public static final int END_OF_LIST_POSITION = -1;

    /**
     * Get a type of event that indicates an elements has been deleted.
     */
    public static final int ELEMENT_REMOVED = 0;

    /**
     * Get a type of event that indicates an elements has been created.
     */
    public static final int ELEMENT_CREATED = 1;

    /**
     * Get a type of event that indicates a property has changed.
     */
    public static final int PROPERTY_SET = 2;

    /**
     * Get a type of event that indicates a new item is added to an collectionRelation.
     * It could be a simple collection, a list or any other collectionRelation.
     */
    public static final int ITEM_ADDED = 5;

    /**
     * Get a type of event that indicates an item is removed from an collectionRelation.
     * It could be a simple collection, a list or any other collectionRelation.
     */
    public static final int ITEM_REMOVED = 6;

    /**
     * Get a type of event that indicates an item has been modified in a list.
     * This event type is only sent in the case of a list value.
     */
    public static final int ITEM_SET_AT = 7;

    /**
     * Индикатор добавления нового элемента в заданную позицию списка.
     */
    public static final int ITEM_ADDED_AT = 8;

    /**
     * Get a type of event that indicates an item is removed from a given position of an collectionRelation.
     */
    public static final int ITEM_REMOVED_AT = 10;

    /**
     * Событие PROPERTY_CHANGED (значение уже изменено).
     */
    public static final int PROPERTY_CHANGED = 11;

    /**
     * Перенаправленное событие.
     */
    public static final int EVENT_FORWARDED = 12;

    /**
     * Get a type of event that indicates localization for an attribute has been changed.
     */
    public static final int PROPERTY_LOCALIZATION_SET = 13;

    /**
     * Constructor for events
     * IN: addObj: added or set value, remObj: removed or the old value if another value replaced the old one
     */
    protected MDFFeatureEvent(MDFFeatured e, MDFFeatureInfo feature, int t, Object remObj, Object addObj) {
        // This constructor takes (remObj, addObj) but the private one takes (addObj, remObj), so
        // the call swaps them; keep that order when editing either.
        this(e, feature, t, addObj, remObj, END_OF_LIST_POSITION);
    }

    /**
     * Constructor for events
     */
    private MDFFeatureEvent(MDFFeatured e, MDFFeatureInfo feature, int t, Object addObj, Object remObj, int pos) {
        // The value fields and position are not final but have no setters, so only construction
        // and the factories set them.
        _source = e;
        eventType = t;
        _featureInfo = feature;
        addedValue = addObj;
        removedValue = remObj;
        position = pos;
    }

    public static MDFFeatureEvent elementCreated(MDFFeatured e) {
        // Creation carries no feature and no values, so getFeatureInfo and getName return null.
        return new MDFFeatureEvent(e, null, ELEMENT_CREATED, null, null);
    }

    public static MDFFeatureEvent elementRemoved(MDFFeatured e, String uuid, String xmiid) {
        // The UUID and XMI id are set only here; every other event type returns null for them.
        MDFFeatureEvent res = new MDFFeatureEvent(e, null, ELEMENT_REMOVED, null, null);
        res.removedUUID = uuid;
        res.removedXMIID = xmiid;
        return res;
    }

    public static MDFFeatureEvent propertySet(MDFFeatured e, MDFFeatureInfo feature, Object remObj, Object addObj) {
        // remObj is the previous value and addObj the new one, matching the protected constructor.
        return new MDFFeatureEvent(e, feature, PROPERTY_SET, remObj, addObj);
    }

    public static MDFFeatureEvent localizedPropertySet(MDFFeatured e, MDFAttributeInfo attribute, Object remObj,
            Object addObj, Locale locale) {
        // The locale is set only by this factory; getLocale is null for every other event type.
        MDFFeatureEvent result = new MDFFeatureEvent(e, attribute, PROPERTY_LOCALIZATION_SET, remObj, addObj);
        result._locale = locale;
        return result;
    }

    public static MDFFeatureEvent itemAdded(MDFFeatured e, MDFRelationInfo relation, Object addedValue) {
        // Calls the private constructor directly, so the added value comes before the removed one.
        return new MDFFeatureEvent(e, relation, ITEM_ADDED, addedValue, null, END_OF_LIST_POSITION);
    }

    public static MDFFeatureEvent itemAddedAt(MDFFeatured e, MDFRelationInfo relation, Object addedValue, int index) {
        // index is stored unchecked; any int, negative ones included, comes back from getPosition.
        return new MDFFeatureEvent(e, relation, ITEM_ADDED_AT, addedValue, null, index);
    }

    public static MDFFeatureEvent itemRemoved(MDFFeatured e, MDFRelationInfo relation, Object removedValue) {
        return new MDFFeatureEvent(e, relation, ITEM_REMOVED, null, removedValue, END_OF_LIST_POSITION);
    }

    public static MDFFeatureEvent itemRemovedAt(MDFFeatured e, MDFRelationInfo relation, Object removedValue,
            int index) {
        return new MDFFeatureEvent(e, relation, ITEM_REMOVED_AT, null, removedValue, index);
    }

    public static MDFFeatureEvent itemSetAt(MDFFeatured e, MDFRelationInfo relation, Object removedValue,
            Object addedValue, int index) {
        // The parameters run (removed, added) but the constructor takes (added, removed); the call
        // reorders them.
        return new MDFFeatureEvent(e, relation, ITEM_SET_AT, addedValue, removedValue, index);
    }

    /**
     * @return type of event
     */

    public final int getEventType() {
        return eventType;
    }

    @Deprecated
    public String getName() {
        // Null for element created and removed events, which have no feature.
        return _featureInfo != null ? _featureInfo.getName() : null;
    }

    public MDFFeatureInfo getFeatureInfo() {
        return _featureInfo;
    }

    /**
     * @return type of event
     */

    public int getType() {
        // Same value as getEventType, but unlike it this one can be overridden.
        return eventType;
    }

    /**
     * return the added or set object.
     */
    public Object getAddedValue() {
        return addedValue;
    }

    /**
     * return the removed or old object.
     */
    public Object getRemovedValue() {
        return removedValue;
    }

    /**
     * return the position of the added or removed item.
     */

    public int getPosition() {
        // END_OF_LIST_POSITION (-1) for every event except the three indexed item factories.
        return position;
    }

    /**
     * returns the UUID of the removed element
     */
    public String getRemovedUUID() {
        return removedUUID;
    }

    /**
     * returns the XMIID of the removed element
     */
    public String getRemovedXMIID() {
        return removedXMIID;
    }

    public AttributeKind getAttributeKind() {
        // Null for relation features and for element events without a feature.
        return (_featureInfo instanceof MDFAttributeInfo) ? ((MDFAttributeInfo) _featureInfo).getAttributeKind() : null;
    }

    /**
     * The flags below default to false, are set only after construction, and nothing keeps them
     * mutually exclusive.
     */
    public boolean isProhibitedModelChange() {
        return _prohibitedModelChange;
    }

    public void setProhibitedModelChange(boolean prohibitedModelChange) {
        _prohibitedModelChange = prohibitedModelChange;
    }

    public boolean isCausedByUndo() {
        return _causedByUndo;
    }

    public void setCausedByUndo(boolean causedByUndo) {
        _causedByUndo = causedByUndo;
    }

    public boolean isCausedByRedo() {
        return _causedByRedo;
    }

    public boolean isCausedByReload() {
        return _causedByReload;
    }

    public void setCausedByRedo(boolean causedByRedo) {
        _causedByRedo = causedByRedo;
    }

    public boolean isCausedByMerging() {
        return _causedByMerging;
    }

    public void setCausedByMerging(boolean causedByMerging) {
        _causedByMerging = causedByMerging;
    }

    public void setCausedByReload(boolean causedByReload) {
        _causedByReload = causedByReload;
    }

    public void setCausedByUnload(boolean causedByUnload) {
        _causedByUnload = causedByUnload;
    }

    public boolean isCausedByUnload() {
        return _causedByUnload;
    }

    public boolean isCausedByRollback() {
        return _causedByRollback;
    }

    public void setCausedByRollback(boolean causedByRollback) {
        _causedByRollback = causedByRollback;
    }

    /**
     * Returns locale value of localizable attribute. If the event is not a localized set method of a localized
     * attribute, null will be returned.
     */
    public Locale getLocale() {
        return _locale;
    }

    /**
     * source of event
     */

    public MDFFeatured getSource() {
        return _source;
    }

    public boolean isAttributeChange() {
        // False for element events and for relation changes.
        return _featureInfo instanceof MDFAttributeInfo;
    }

    /**
     * Тест проходит, если имя свойства события совпадает с любым именем из списка.
     */
    public boolean hasFeatureInfoName(String... names) {
        // Without a feature nothing matches, whatever the names are.
        if (_featureInfo == null) {
            return false;
        }

        // An empty array yields false; a null array or a null entry throws NullPointerException.
        for (String name : names) {
            if (name.equals(_featureInfo.getName())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        String fname = (_featureInfo != null) ? _featureInfo.getName() : null;
        String msg = String.format("%s [source = %s]", getClass().getSimpleName(), _source);
        switch (eventType) {
        case ELEMENT_REMOVED:
            msg += " ELEMENT_REMOVED (" + fname + ")";
            break;
        case ELEMENT_CREATED:
            // The source is printed instead because creation events have no feature name.
            msg += " ELEMENT_CREATED (" + _source + ")";
            break;
        case PROPERTY_SET:
            msg += " PROPERTY_SET (" + fname + "), removed = [" + removedValue + "], " + " added = [" + addedValue
                    + "]";
            break;
        case ITEM_ADDED:
            msg += " ITEM_ADDED (" + fname + ")";
            break;
        case ITEM_REMOVED:
            msg += " ITEM_REMOVED (" + fname + ")";
            break;
        case ITEM_SET_AT:
            msg += " ITEM_SET_AT [" + fname + "]";
            break;
        case ITEM_ADDED_AT:
            msg += " ITEM_ADDED_AT (" + fname + "), removed = [" + removedValue + "], " + " added = [" + addedValue
                    + "]";
            break;
        case ITEM_REMOVED_AT:
            msg += " ITEM_REMOVED_AT (" + fname + "), removed = [" + removedValue + "], " + " added = [" + addedValue
                    + "]";
            break;
        case PROPERTY_CHANGED:
            msg += " PROPERTY_CHANGED (" + fname + ")";
            break;
        case EVENT_FORWARDED:
            msg += " EVENT_FORWARDED (" + fname + ")";
            break;
        case PROPERTY_LOCALIZATION_SET:
            // msg goes in as argument {0}, so its text is never parsed as pattern. MessageFormat
            // formats numbers by locale: an added value of 1234 prints as "1,234" here but "1234"
            // in the other branches.
            msg = MessageFormat.format(
                    "{0} PROPERTY_LOCALIZATION_SET ({1}: {2}), removed = [{3}], " + " added = [{4}]", msg, fname,
                    _locale, removedValue, addedValue);
            break;
        default:
            // Reached for the unassigned codes 3, 4 and 9 and for any other value.
            msg += " BAD EVENT TYPE = " + eventType;
            break;
        }
        return msg;

    }

    private boolean _prohibitedModelChange;
    private boolean _causedByUndo;
    private boolean _causedByRedo;
    private boolean _causedByMerging;
    private boolean _causedByRollback;
    private boolean _causedByReload;

    private final MDFFeatured _source;
    private final int eventType;
    private final MDFFeatureInfo _featureInfo;
    private Object addedValue;
    private Object removedValue;
    private String removedUUID;
    private String removedXMIID;
    private int position;
    private boolean _causedByUnload;
    private Locale _locale;

}
