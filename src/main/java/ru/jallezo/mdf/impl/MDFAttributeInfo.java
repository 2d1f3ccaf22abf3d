package ru.jallezo.mdf.impl;

import com.elredor.generalStore.model.MDFRuntimeException;
import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedField;
import com.vector.annotations.publishedapi.PublishedMethod;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.jmi.model.AttributeKindEnum;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFPrimitiveType;
import ru.jallezo.mdf.ext.MDFTag;

import vi.annotations.nodsl.base.MetricAPI;
import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Attribut-Metainformation fuer ein MDF-Objekt.
 * @see MDFRelationInfo
 */
@MetricAPI
@ReferencedByCodeGenerator(since = "?")
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public class MDFAttributeInfo extends MDFFeatureInfo
{
    /**
     * First bit of the attribute kind.
     * @see #getAttributeKind()
     */
    @MetricAPI @PublishedField public static final int ATTRIBUTEKIND_BIT_1 = 0x01;
    /**
     * Second bit of the attribute kind.
     * @see #getAttributeKind()
     */
    @MetricAPI @PublishedField public static final int ATTRIBUTEKIND_BIT_2 = 0x02;
    /**
     * Third bit of the attribute kind.
     * @see #getAttributeKind()
     */
    @MetricAPI @PublishedField public static final int ATTRIBUTEKIND_BIT_3 = 0x04;
    /**
     * Attribut ist nur fuer lesende Zugriffe geeignet.
     * @see #getInfoFlags()
     */
    @MetricAPI @PublishedField public static final int IS_READONLY = 0x08;
    /**
     * Attribut ist volatile.
     * @see #getInfoFlags()
     */
    @MetricAPI @PublishedField public static final int IS_VOLATILE = 0x10;
    /**
     * Attribute ist ein autoValue-Attribut.
     * @see #getInfoFlags()
     */
    @MetricAPI @PublishedField public static final int IS_AUTOVALUE_ATTRIBUTE = 0x20;
    /**
     * Das Attribute hat keinen initialen Wert.
     * @see #getInfoFlags()
     */
    @MetricAPI @PublishedField public static final int NO_INITIAL_VALUE_DEFINED = 0x40;
    /**
     * The attribute is volatile in a distributed system.
     * @see #getInfoFlags()
     */
    @MetricAPI @PublishedField public static final int IS_DISTRIBUTED_VOLATILE = 0x80;
    /**
     * Localization is possible on these attributes.
     * @see #getInfoFlags()
     */
    @MetricAPI @PublishedField public static final int IS_LOCALIZATION_POSSIBLE = 0x100;

    private final Collection<MDFTag> _tags;
    /**
     * Not final, because only the primitive-type constructor assigns it, after this(...) returns.
     * Instances built with the Class-based constructor keep it null.
     */
    private MDFPrimitiveType _primitiveType;
    private final Object _initialValue;

    /**
     * Konstruktor.
     * Nicht zur Nutzung durch Applikationsentwickler.
     * 
     * @param infoFlags          die InfoFlags (siehe {@link #getInfoFlags()}).
     * @param attributeName      der Name des Attributs.
     * @param classTypeName      der Name des definierenden Strukturtyps.
     * @param markerAttributes   die MarkerAttribute des Features.
     * @param featureType        Typ der Klasse des Attributs.
     * @param declaringClass     die definierende MDF-Klasse oder {@code null}, falls diese nicht bekannt ist.
     * @param initialValue       initialer Wert.
     * @param tags               the MDFTags for the attribute, cannot be null.
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "10.5.0")
    public MDFAttributeInfo(int infoFlags, String attributeName, String classTypeName,
            MDFMarkerAttributeInfo[] markerAttributes, Class<?> featureType, Class<? extends MDFClass<?>> declaringClass, Object initialValue,
            Collection<MDFTag> tags)
    {
        super(infoFlags, attributeName, classTypeName, markerAttributes, featureType, declaringClass);
        // Wraps the caller's collection without copying it: later changes the caller makes to tags
        // show through getTags(). A null tags argument throws here.
        this._tags = Collections.unmodifiableCollection(tags);
        _initialValue = initialValue;
    }

    /**
     * Konstruktor, der auf Basis des {@link MDFPrimitiveType}es das featureType ermittelt.
     * <p>Nicht zur Nutzung durch Applikationsentwickler.
     * 
     * @param infoFlags          die InfoFlags (siehe {@link #getInfoFlags()}).
     * @param attributeName      der Name des Attributs.
     * @param classTypeName      der Name des definierenden Strukturtyps.
     * @param markerAttributes   die MarkerAttribute des Features.
     * @param primitiveType      Typ des Attributs.
     * @param declaringClass     die definierende MDF-Klasse oder {@code null}, falls diese nicht bekannt ist.
     * @param initialValue       initialer Wert.
     * @param tags               the MDFTags for the attribute, cannot be null.
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "10.5.0")
    public MDFAttributeInfo(int infoFlags, String attributeName, String classTypeName,
            MDFMarkerAttributeInfo[] markerAttributes, MDFPrimitiveType primitiveType, Class<? extends MDFClass<?>> declaringClass, Object initialValue,
            Collection<MDFTag> tags)
    {
        // primitiveType must not be null, since its implementation class becomes the feature type.
        // It is stored only after the delegated constructor, including the superclass constructor,
        // has finished.
        this(infoFlags, attributeName, classTypeName, markerAttributes, primitiveType.getImplementationClass(), declaringClass, initialValue, tags);
        _primitiveType = primitiveType;
    }

    /**
     * Liefert immer {@code false}.
     * @see MDFMarkerAttributeInfo
     */
    @MetricAPI @PublishedMethod
    public boolean isMarkerAttribute()
    {
        return false;
    }

    /**
     * Liefert {@code true}, wenn das Attribute ReadOnly ist.
     * Ein ReadOnly-Attribute darf nur lesend benutzt werden.
     * @see #IS_READONLY
     */
    @KeepSecretFromPublishedApi
    public boolean isReadOnly()
    {
        // Flag layout: bits 0x01 to 0x04 encode the attribute kind, and each bit from 0x08 upward
        // is an independent flag tested like this.
        if((getInfoFlags() & IS_READONLY) == IS_READONLY)
            {return true;}

        return false;
    }
    
    /**
     * Liefert {@code true}, wenn es ein autoValue-Attribut ist.
     * @see #IS_AUTOVALUE_ATTRIBUTE
     */
    @KeepSecretFromPublishedApi
    public boolean isAutoValueAttribute()
    {
        if((getInfoFlags() & IS_AUTOVALUE_ATTRIBUTE) == IS_AUTOVALUE_ATTRIBUTE)
            {return true;}

        return false;
    }
    
    /**
     * Liefert die AttributeKind des Attributs.
     * @see #ATTRIBUTEKIND_BIT_1
     * @see #ATTRIBUTEKIND_BIT_2
     * @see #ATTRIBUTEKIND_BIT_3
     */
    @KeepSecretFromPublishedApi
    public AttributeKindEnum getAttributeKind()
    {
        // Only the low three bits select the kind. For example, infoFlags 0x2D (0b101101) gives
        // kind 5, XMIID_ATTRIBUTE, and also has IS_READONLY (0x08) and IS_AUTOVALUE_ATTRIBUTE
        // (0x20) set.
        int attributeKind = getInfoFlags() & 0x07;
        switch(attributeKind)
        {
            case 0:
                return AttributeKindEnum.VERSION_ATTRIBUTE;
            case 1:
                return AttributeKindEnum.CONFIGURATION_ATTRIBUTE;
            case 2:
                return AttributeKindEnum.NON_FINALIZABLE_CONFIGURATION_ATTRIBUTE;
            case 3:
                return AttributeKindEnum.NON_FINALIZABLE_VERSION_ATTRIBUTE;
            case 4:
                return AttributeKindEnum.UUID_ATTRIBUTE;
            case 5:
                return AttributeKindEnum.XMIID_ATTRIBUTE;
            case 6:
                return AttributeKindEnum.ELEMENT_ATTRIBUTE;
            // Callers of getAttributeKind must handle null for this value.
            case 7:
                // Undefined attribute kind.
                return null;
            default :
                throw new MDFRuntimeException("Unknown attribute kind for attribute " + getQualifiedName());
        }
    }

    /**
     * Liefert {@code true}, wenn das Attribute volatile ist.
     * @see #IS_VOLATILE
     */
    @KeepSecretFromPublishedApi
    public boolean isVolatile()
    {
        if((getInfoFlags() & IS_VOLATILE) == IS_VOLATILE)
            {return true;}

        return false;
    }

    /**
     * Liefert {@code true}, wenn das Attribute verteilt volatile ist.
     * @see #IS_DISTRIBUTED_VOLATILE
     */
    @KeepSecretFromPublishedApi
    public boolean isDistributedVolatile()
    {
        if((getInfoFlags() & IS_DISTRIBUTED_VOLATILE) == IS_DISTRIBUTED_VOLATILE)
            {return true;}

        return false;
    }

    /**
     * Liefert {@code true}, wenn die Lokalisierung an diesem Attribut moeglich ist.
     * @see #IS_LOCALIZATION_POSSIBLE
     */
    @KeepSecretFromPublishedApi
    public boolean isLocalizationPossible()
    {
        if((getInfoFlags() & IS_LOCALIZATION_POSSIBLE) == IS_LOCALIZATION_POSSIBLE)
            {return true;}

        return false;
    }

    /**
     * Liefert {@code true}, wenn kein initiales Value gesetzt wurde und initialValue damit lediglich ein Platzhalter ist.
     * @see #NO_INITIAL_VALUE_DEFINED
     */
    @KeepSecretFromPublishedApi
    public boolean hasNoDefinedInitialValue()
    {
        if((getInfoFlags() & NO_INITIAL_VALUE_DEFINED) == NO_INITIAL_VALUE_DEFINED)
            {return true;}
        
        return false;
    }
    
    /**
     * Liefert {@code true}, wenn das Attribute auch ohne Locken aenderbar ist.
     */
    @KeepSecretFromPublishedApi
    public boolean canBeModifiedWithoutLock()
    {
        // Either tag alone is enough; marker attributes are always treated as changeable without a
        // lock.
        if(getTags().contains(MDFTag.MARKER_ATTRIBUTE) || getTags().contains(MDFTag.CHANGEABLE_WITHOUT_LOCK))
            {return true;}
        
        return false;
    }

    /**
     * Gets the MDFTags of this attribute.
     * @return the MDFTags of this attribute as an unmodifiable collection.
     */
    @KeepSecretFromPublishedApi
    public Collection<MDFTag> getTags()
    {
        return _tags;
    }
    
    /**
     * Liefert {@code true}, wenn das Attribute ein Konfigurationsattribut ist.
     * @see #getAttributeKind()
     */
    @KeepSecretFromPublishedApi
    public boolean isContextAttribute()
    {
        // attributeKind may be null when the kind bits are 7. The two != checks then make this
        // return false rather than throw.
        AttributeKindEnum attributeKind = getAttributeKind();
        if(attributeKind != AttributeKindEnum.CONFIGURATION_ATTRIBUTE && attributeKind != AttributeKindEnum.NON_FINALIZABLE_CONFIGURATION_ATTRIBUTE)
            {return false;}
        
        return true;
    }

    /**
     * Holt den Wert des Attributs aus einem Objekt.
     */
    @MetricAPI @PublishedMethod
    public Object getValue(MDFObject object)
    {
        // Looks the value up by feature name. MDFObjectAttributeInfo replaces this with its getter
        // function.
        return object.mdfGetValue(getName());
    }
    
    /**
     * Setzt den Wert des Attributs in einem Objekt.
     */
    @MetricAPI @PublishedMethod
    public void setValue(MDFObject object, Object value)
    {
        object.mdfSetValue(getName(), value);
    }
    
    /**
     * Liefert den Default-Wert des Feature.
     */
    @KeepSecretFromPublishedApi
    public Object getInitialValue()
    {
        return _initialValue;
    }

    /**
     * Returns true, if the feature is a primitive type, like int, boolean, string, date...
     * This is a convenience method. If a non-null {@link MDFPrimitiveType} is returned, this method returns true.
     * @return true, if this attribute has a primitive type.
     */
    @KeepSecretFromPublishedApi
    public boolean isPrimitiveType()
    {
        // Depends only on which constructor was used, not on the feature type. A Class-based
        // instance whose type is a primitive wrapper still returns false.
        if(_primitiveType != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Liefert den {@link MDFPrimitiveType}, auf Basis dessen das featureType ermittelt wurde.
     * <br>Setzt aber voraus, dass der Konstruktor mit diesem {@link MDFPrimitiveType} gebaut wurde,
     * dann wird in isPrimitiveType() geprüft, ob der {@link MDFPrimitiveType} != null ist!
     */
    @KeepSecretFromPublishedApi
    public MDFPrimitiveType getPrimitiveType()
    {   
        return _primitiveType;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // getAttributeKind() may be null, which is appended as "null".
        builder.append(getName()).append(" type: ").append(getFeatureType().getSimpleName()).append(" (").append(getAttributeKind());
        
        // getClass() is the runtime class, so public static int fields of subclasses are checked
        // too. getFields() returns them in no guaranteed order, so the order of flag names in the
        // output may vary.
        Field[] fields = getClass().getFields();
        for(Field field : fields)
        {
            if(field.getType() == int.class && (Modifier.isStatic(field.getModifiers())))
            {
                try
                {
                    int value = field.getInt(null);
                    // Values of 4 and below are the attribute-kind bits, already shown through
                    // getAttributeKind, so they are skipped. For example, flags 0x2D yield
                    // "...(XMIID_ATTRIBUTE; IS_READONLY; IS_AUTOVALUE_ATTRIBUTE)" in some order. A
                    // constant with several bits matches only when all of them are set.
                    if(value > ATTRIBUTEKIND_BIT_3 && (getInfoFlags() & value) == value)
                        {builder.append("; ").append(field.getName());}
                }
                catch(IllegalArgumentException e)
                {
                    // Doesn't happen because of the check above.
                }
                catch(IllegalAccessException e)
                {
                    // Doesn't happen, getFields() only returns public fields.
                }
            }
        }
        builder.append(")");

        return builder.toString();
    }

    /**
     * Alternative MDFAttributeInfo that uses Function objects to delegate to the getters/setters.
     */
    @ReferencedByCodeGenerator(since = "10.5.0")
    public static final class MDFObjectAttributeInfo extends MDFAttributeInfo
    {
        private final Function<MDFObject, Object> _getValueFunction;

        private final BiConsumer<MDFObject, Object> _setValueFunction;

        /**
         * Constructs an instance of this class that uses the given getValueFunction for getting values and the setValueFunction for setting values.
         */
        @ReferencedByCodeGenerator(since = "10.5.0")
        public MDFObjectAttributeInfo(int infoFlags, String attributeName, String classTypeName, MDFMarkerAttributeInfo[] markerAttributes,
                Class<?> featureType, Class<? extends MDFClass<?>> declaringClass, Object initialValue, Function<MDFObject, Object> getValueFunction,
                BiConsumer<MDFObject, Object> setValueFunction, Collection<MDFTag> tags)
        {
            super(infoFlags, attributeName, classTypeName, markerAttributes, featureType, declaringClass, initialValue, tags);
            this._getValueFunction = getValueFunction;
            this._setValueFunction = setValueFunction;
        }

        /**
         * Constructs an instance of this class that uses the given getValueFunction for getting values and the setValueFunction for setting values.
         */
        @ReferencedByCodeGenerator(since = "10.5.0")
        public MDFObjectAttributeInfo(int infoFlags, String attributeName, String classTypeName, MDFMarkerAttributeInfo[] markerAttributes,
                MDFPrimitiveType primitiveType, Class<? extends MDFClass<?>> declaringClass, Object initialValue, Function<MDFObject, Object> getValueFunction,
                BiConsumer<MDFObject, Object> setValueFunction, Collection<MDFTag> tags)
        {
            super(infoFlags, attributeName, classTypeName, markerAttributes, primitiveType, declaringClass, initialValue, tags);
            this._getValueFunction = getValueFunction;
            this._setValueFunction = setValueFunction;
        }

        @Override
        public Object getValue(MDFObject object)
        {
            return _getValueFunction.apply(object);
        }

        @Override
        public void setValue(MDFObject object, Object value)
        {
            _setValueFunction.accept(object, value);
        }

    }

}
