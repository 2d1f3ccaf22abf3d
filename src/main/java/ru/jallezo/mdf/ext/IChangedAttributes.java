package ru.jallezo.mdf.ext;

import java.util.Map;

/**
 * Per-object lookup of changed attributes, keyed by object UUID. Callers decide whether an object
 * changed by checking if the map is empty, so implementations must not return null.
 */
public interface IChangedAttributes {

    // **********************************************************************************************
    // PUBLIC INTERFACE METHODS
    // **********************************************************************************************
    /**
     * Returns for the given <em>objectUUID</em> a Map with key=attribute name and the value=IAttributeValue, which
     * contains the old and possible new values.
     *
     * <p>If returned Map contains values (>0), than the given <em>objectUUID</em> has its values changed.</p>
     *
     * @param objectUUID The UUID of the object.
     *
     * @return A Map with key=attribute name and value=IAttributeValue. This Map contains the old and possible new values
     *         will be empty, if the given <em>objectUUID</em> does not have any changed value.
     */
    public Map<String, IAttributeValue> changedAttributesOf(String objectUUID);

}
