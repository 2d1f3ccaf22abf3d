package ru.jallezo.mdf.impl;

import com.elredor.generalStore.model.MDFRuntimeException;
import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedMethod;

import javax.jmi.model.MofClass;
import javax.jmi.model.StructuralFeature;

import ru.jallezo.mdf.ext.MDFBaseObject;
import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.mof.StructuralFeatureGetter;

import vi.annotations.nodsl.base.MetricAPI;
import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Superklasse fuer die Attribut- und Verbindungs-Metainformationen eines MDF-Objekts.<p>
 * Sie haelt die Daten, die beiden Informationstypen gemeinsam sind.
 *
 * @see MDFAttributeInfo
 * @see MDFRelationInfo
 */
@MetricAPI
@ReferencedByCodeGenerator(since = "?")
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public abstract class MDFFeatureInfo
{
    /**
     * Zero-length, so sharing one instance among all features without marker attributes cannot
     * leak changes.
     */
    private static final MDFMarkerAttributeInfo[] EMPTY_MARKER_ATTRIBUTE_ARRAY = new MDFMarkerAttributeInfo[0];

    private final String _featureName;

    /**
     * Protected and not final because it is filled lazily by getQualifiedName; subclasses may also
     * assign it.
     */
    @KeepSecretFromPublishedApi
    protected String _fullyQualifiedFeatureName;

    private final int _infoFlags;

    private final String _classTypeName;

    private final MDFMarkerAttributeInfo[] _markerAttributes;

    private final Class<?> _featureType;

    private StructuralFeature _structuralFeature = null;

    private final Class<?extends MDFClass<?>> _declaringClass;

    /**
     * Konstruktor.
     * Nicht zur Nutzung durch Applikationsentwickler.
     */
    @KeepSecretFromPublishedApi
    public MDFFeatureInfo(int infoFlags, String featureName, String classTypeName,
            MDFMarkerAttributeInfo[] markerAttributes, Class<?> featureType, Class<?extends MDFClass<?>> declaringClass)
    {
        this._infoFlags = infoFlags;
        this._featureName = featureName;
        this._classTypeName = classTypeName;
        // The array is stored as given, not copied; getMarkerAttributes hands out this same array.
        this._markerAttributes = markerAttributes;
        // Runs before _featureType and _declaringClass are assigned and before any subclass
        // constructor body. Code reached from here must not rely on those fields or on subclass
        // fields.
        initializeMarkerAttributeReferences(markerAttributes);
        this._featureType = featureType;
        this._declaringClass = declaringClass;
    }

    /**
     * Sets this featureInfo as the marked feature info on the markerAttributes, when available.
     */
    private void initializeMarkerAttributeReferences(MDFMarkerAttributeInfo[] markerAttributes)
    {
        if(markerAttributes != null)
        {
            // For refinement relations the markers are not pointed at this instance and keep
            // whatever marked feature they already had.
            if((this instanceof MDFRelationInfo) && ((MDFRelationInfo)this).isRefinement())
            {
                //if we have marker attributes and are a refinement, we have to skip further processing.
            }
            else
            {
                for(MDFMarkerAttributeInfo markerAttribute : markerAttributes)
                    {markerAttribute.setMarkedFeatureInfo(this);}
            }
        }
    }

    /**
     * Liefert den Namen des Features.
     */
    @MetricAPI @PublishedMethod
    public String getName()
    {
        return _featureName;
    }

    /**
     * Liefert den qualifizierten Namen des Features.
     *
     * Der Name hat die Form "classTypeName.featureName"; ist kein Klassentypname bekannt,
     * wird nur der Featurename geliefert. Der Wert wird nach dem ersten Aufruf zwischengespeichert.
     */
    @KeepSecretFromPublishedApi
    public final String getQualifiedName()
    {
        // Computed on the first call and reused afterwards; an override of
        // internalGetQualifiedName only affects instances that have not cached a name yet.
        if(_fullyQualifiedFeatureName == null)
            {_fullyQualifiedFeatureName = internalGetQualifiedName();}

        return _fullyQualifiedFeatureName;
    }

    /**
     * Die eigentliche Implementierung von {@link #getQualifiedName()}.
     */
    @KeepSecretFromPublishedApi
    protected String internalGetQualifiedName()
    {
        if(_classTypeName != null)
            {return (_classTypeName + "." + _featureName).intern();}

        // Without a class type name, the bare feature name is the qualified name.
        return getName();
    }

    /**
     * Liefert den int-Wert, dessen Bits auf unterschiedliche Eigenschaften (definiert in {@link MDFAttributeInfo}) abgebildet sind.
     * @see MDFAttributeInfo
     */
    @KeepSecretFromPublishedApi
    protected int getInfoFlags()
    {
        return _infoFlags;
    }

    /**
     * Gets the name of the defining class type.
     */
    @KeepSecretFromPublishedApi
    public String getClassTypeName()
    {
        return _classTypeName;
    }

    /**
     * Liefert die MarkerAttribute-Metainfos des Features, oder ein leeres Array, falls keine vorhanden sind.
     */
    @KeepSecretFromPublishedApi
    public MDFMarkerAttributeInfo[] getMarkerAttributes()
    {
        // Never returns null.
        return (_markerAttributes != null) ? _markerAttributes : EMPTY_MARKER_ATTRIBUTE_ARRAY;
    }

    /**
     * Liefert den Typ des Attributs bzw. der referenzierten Klasse der Verbindung.
     */
    @MetricAPI @PublishedMethod
    public Class<?> getFeatureType()
    {
        return _featureType;
    }

    /**
     * Gets the logical class that declares this feature.
     * @return the declaring class or null, if unknown.
     * @see MDFFeatureInfo#getQualifiedName()
     */
    @KeepSecretFromPublishedApi
    public Class<?extends MDFClass<?>> getDeclaringClass()
    {
        return _declaringClass;
    }

    /**
     * Returns the JMI-StructuralFeature of this feature. It is cached, if this is not the first call on this instance.
     * @param mdfBaseObject Object from which we get the outermost package, and also the internal MDFClass.
     */
    @KeepSecretFromPublishedApi
    public StructuralFeature getStructuralFeature(MDFBaseObject mdfBaseObject)
    {
        // The first successful lookup is kept, and the argument of later calls is ignored. A
        // failed lookup throws, caches nothing, and is retried on the next call.
        if(_structuralFeature == null)
            {_structuralFeature = getStructuralFeatureInternal(mdfBaseObject);}

        return _structuralFeature;
    }

    private StructuralFeature getStructuralFeatureInternal(MDFBaseObject mdfBaseObject)
    {
        // A known declaring class is searched directly. Otherwise the search starts at the
        // object's own meta-object and proceeds recursively.
        Class<?extends MDFClass<?>> mdfClass = getDeclaringClass();
        if(mdfClass != null)
            {return getStructuralFeature(mdfBaseObject.mdfGetOutermostPackage(), mdfClass);}

        return getStructuralFeatureFallback(mdfBaseObject);
    }

    private StructuralFeature getStructuralFeature(MDFOutermostPackage outermostPackage, Class<?extends MDFClass<?>> mdfClass)
    {
        // The meta-object of the declaring class must be a MofClass, or this cast throws.
        MofClass mofClass = (MofClass)outermostPackage.getMetaObjectProxy((Class) mdfClass).refMetaObject();
        StructuralFeature structuralFeature = StructuralFeatureGetter.getStructuralFeature(mofClass, _featureName);
        if(structuralFeature != null)
            {return structuralFeature;}
        // Never returns null: a missing feature is reported as an MDFRuntimeException naming the
        // feature.
        throw new MDFRuntimeException("No StructuralFeature found for feature " + _featureName);
    }

    private StructuralFeature getStructuralFeatureFallback(MDFBaseObject mdfBaseObject)
    {
        // The object's meta-object must be a MofClass, or this cast throws.
        StructuralFeature structuralFeature = StructuralFeatureGetter.getStructuralFeatureRecursive((MofClass)mdfBaseObject.refMetaObject(), _featureName);
        if(structuralFeature != null)
            {return structuralFeature;}

        throw new MDFRuntimeException("No StructuralFeature found by fallback for feature " + _featureName);
    }
}
