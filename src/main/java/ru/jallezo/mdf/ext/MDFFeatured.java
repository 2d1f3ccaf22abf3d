package ru.jallezo.mdf.ext;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedMethod;

import java.util.List;
import java.util.Map;

import javax.jmi.reflect.RefFeatured;

import ru.jallezo.mdf.ext.event.MDFFeatureListener;

import vi.annotations.nodsl.base.MetricAPI;
import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Extended <code>RefFeatured</code> interface providing access to MDF specific metamodel functionality.
 */
@MetricAPI
@ReferencedByCodeGenerator(since = "?")
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public interface MDFFeatured extends MDFBaseObject, RefFeatured {

    /**
     * Adds the feature listener to this element.
     *
     * @param listener
     * 		MDFFeatureListener which is to be added to the feature.
     */
    @KeepSecretFromPublishedApi
    void addMDFFeatureListener(MDFFeatureListener listener);

    /**
     * Removes the given listener from the element listeners.
     *
     * @param listener
     * 		MDFFeatureListener which is to be deleted.
     */
    @KeepSecretFromPublishedApi
    void removeMDFFeatureListener(MDFFeatureListener listener);

    /**
     * Returns the MDFFeatureListener list set for this feature. Attention: do not modify the returned list, add/remove listeners using {@link #addMDFFeatureListener(MDFFeatureListener)} instead!
     *
     * @return List containing MDFFeatureListener for the feature.
     */
    @KeepSecretFromPublishedApi
    List<MDFFeatureListener> mdfGetElementListeners();

    /**
     * Sets the specific value of the feature.
     *
     * @param featureName
     * 		the feature to set the value.
     * @param value
     * 		the value to be set.
     */
    @KeepSecretFromPublishedApi
    void mdfSetValue(String featureName, Object value);

    /**
     * Returns the specific value of the feature.
     *
     * @param featureName
     * 		the feature.
     * @return the value for this feature.
     */
    @MetricAPI
    @PublishedMethod
    Object mdfGetValue(String featureName);

    /**
     * Fills in object's opposite relations.
     *
     * @param roleMap
     * 		applied map of role to AssociatedObjectHolders, not null
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    void mdfGetReferences(Map<?, ?> roleMap);

    /**
     * Retrieves the type of the feature specified by the given <code>featureName</code>.
     *
     * @param featureName
     * 		is a not <code>null</code> string representing the name of the feature to be examined.
     * @return a class describing the type of the feature specified by <code>featureName</code>.
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    Class<?> mdfGetFeatureType(String featureName);

    /**
     * Retrieves the element type of the multi valued feature specified by the given <code>featureName</code>.
     *
     * @param featureName
     * 		is a not <code>null</code> string representing the name of the feature to be examined.
     * @return a class describing the element type of the feature specified by <code>featureName</code>.
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    Class<?> mdfGetFeatureElementType(String featureName);

}
