/*
 * Describes a boolean marker attribute whose value lives outside this object: a Predicate reads
 * the flag from an owner and an ObjectBooleanConsumer writes it, both supplied at construction.
 * The Object-typed getValue and setValue overrides pass through to the boolean-typed
 * getMarkerValue and setMarkerValue. A linked feature info is attached after construction through
 * a package-private setter that accepts only one distinct instance. The two constructors differ
 * only in whether the feature type reaches the superclass as a Class or as an MDFPrimitiveType.
 */
package ru.jallezo.mdf.impl;

import java.util.Collection;
import java.util.function.Predicate;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFPrimitiveType;
import ru.jallezo.mdf.ext.MDFTag;
import ru.jallezo.mdf.ext.MarkerAttributeTag;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Data for marker attribute.
 */
@ReferencedByCodeGenerator(since = "?")
public class MDFMarkerAttributeInfo extends MDFAttributeInfo
{
    private final MarkerAttributeTag _markerAttributeTag;

    private final Predicate<MDFObject> _getValueFunction;

    private final ObjectBooleanConsumer<MDFObject> _setValueFunction;

    /**
     * Left null by both constructors and set later by setMarkedFeatureInfo, so
     * getMarkedFeatureInfo returns null until that call.
     */
    private MDFFeatureInfo _markedFeatureInfo;

    @ReferencedByCodeGenerator(since = "10.5.0")
    public MDFMarkerAttributeInfo(
        int attributeInfoFlags,
        String attributeName,
        String classTypeName,
        MDFMarkerAttributeInfo[] markerAttributes,
        Class<?> featureType,
        Class<? extends MDFClass<?>> declaringClass,
        Object initialValue,
        Predicate<MDFObject> getValueFunction,
        ObjectBooleanConsumer<MDFObject> setValueFunction,
        Collection<MDFTag> tags,
        MarkerAttributeTag markerAttributeTag)
    {
        super(
            attributeInfoFlags,
            attributeName,
            classTypeName,
            markerAttributes,
            featureType,
            declaringClass,
            initialValue,
            tags);
        _markerAttributeTag = markerAttributeTag;
        _getValueFunction = getValueFunction;
        _setValueFunction = setValueFunction;
    }

    @ReferencedByCodeGenerator(since = "10.5.0")
    public MDFMarkerAttributeInfo(
        int attributeInfoFlags,
        String attributeName,
        String classTypeName,
        MDFMarkerAttributeInfo[] markerAttributes,
        MDFPrimitiveType type,
        Class<? extends MDFClass<?>> declaringClass,
        Object initialValue,
        Predicate<MDFObject> getValueFunction,
        ObjectBooleanConsumer<MDFObject> setValueFunction,
        Collection<MDFTag> tags,
        MarkerAttributeTag markerAttributeTag)
    {
        super(attributeInfoFlags, attributeName, classTypeName, markerAttributes, type, declaringClass, initialValue, tags);
        _markerAttributeTag = markerAttributeTag;
        _getValueFunction = getValueFunction;
        _setValueFunction = setValueFunction;
    }

    public MarkerAttributeTag getMarkerIdentifier(){
        return _markerAttributeTag;
    }

    public MDFFeatureInfo getMarkedFeatureInfo()
    {
        return _markedFeatureInfo;
    }

    /**
     * Write-once rule: while the field is null any argument is stored, null included, which keeps
     * the field open; once set, passing the same instance again returns quietly, and passing any
     * other instance, null included, throws IllegalStateException.
     */
    void setMarkedFeatureInfo(MDFFeatureInfo markedFeatureInfo)
    {
        if (_markedFeatureInfo != null)
        {
            if (_markedFeatureInfo == markedFeatureInfo)
            {
                return;
            }
            throw new IllegalStateException(
                "Marked feature info must only be initialized as part of metamodel class loading. Was already set to:" + _markedFeatureInfo);
        }

        _markedFeatureInfo = markedFeatureInfo;
    }

    @Override
    public boolean isMarkerAttribute()
    {
        return true;
    }

    @Deprecated
    @Override
    public final void setValue(MDFObject owner, Object value)
    {
        // The cast and the unboxing into the boolean parameter mean a non-Boolean value throws
        // ClassCastException and a null value throws NullPointerException before the setter
        // function runs.
        setMarkerValue(owner, (Boolean) value);
    }

    public void setMarkerValue(MDFObject owner, boolean value)
    {
        // The flag is handed to the consumer as a primitive, with no boxing on this path.
        _setValueFunction.accept(owner, value);
    }

    @Deprecated
    @Override
    public final Object getValue(MDFObject owner)
    {
        // The boolean from the predicate is autoboxed to Boolean to fit the Object return type.
        return getMarkerValue(owner);
    }

    public boolean getMarkerValue(MDFObject owner)
    {
        return _getValueFunction.test(owner);
    }

    /**
     * Like BiConsumer, except that the second argument is a primitive boolean, so writes through
     * setMarkerValue need no Boolean object.
     */
    @FunctionalInterface
    @ReferencedByCodeGenerator(since = "10.5.0")
    public interface ObjectBooleanConsumer<T> {
        @ReferencedByCodeGenerator(since = "10.5.0")
        void accept(T t, boolean value);
    }
}
