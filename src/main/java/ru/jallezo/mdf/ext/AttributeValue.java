/*
 * Holds an attribute's old value and new value, and implements IAttributeValue. The old value is
 * fixed when the object is built. The new value can be replaced later through a setter that the
 * interface does not expose, so only code holding this concrete type can change it.
 */
package ru.jallezo.mdf.ext;

public final class AttributeValue implements IAttributeValue {

    private final Object _attributeOldValue;

    /**
     * Not final, unlike the old value, because setAttributeNewValue overwrites it after
     * construction.
     */
    private Object _attributeNewValue;

    // **********************************************************************************************
    // PUBLIC CONSTRUCTORS
    // **********************************************************************************************
    public AttributeValue(Object attributeOldValue, Object attributeNewValue) {
        _attributeOldValue = attributeOldValue;
        _attributeNewValue = attributeNewValue;
    }

    // **********************************************************************************************
    // METHODS RELATED TO "IAttributeValue" INTERFACE
    // **********************************************************************************************
    @Override
    public Object getAttributeOldValue() {
        return _attributeOldValue;
    }

    @Override
    public Object getAttributeNewValue() {
        return _attributeNewValue;
    }

    public void setAttributeNewValue(Object value) {
        _attributeNewValue = value;
    }

}
