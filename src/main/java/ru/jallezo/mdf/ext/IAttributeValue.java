/*
 * Read-only view of an attribute change, giving the value before the change and the value after
 * it.
 */
package ru.jallezo.mdf.ext;

public interface IAttributeValue {

    // **********************************************************************************************
    // PUBLIC INTERFACE METHODS
    // **********************************************************************************************
    public Object getAttributeOldValue();

    public Object getAttributeNewValue();

}
