package javax.jmi.reflect;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;

import java.util.List;

import vi.annotations.nodsl.base.MetricAPI;

/**
 * Implemented by all model instances.
 * Provides access to model level attributes and their operations.
 * Additionally, it provides user operations as defined by the model object's
 * metaclass. For attributes, the meta data needed is supplied by the attribute
 * argument. The refGetValue operation is used to get and the refSetValue operation
 * is used to update objects in such a way that any update on a value of a multi-valued
 * model level structural feature is done atomically.
 */
@MetricAPI
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public interface RefFeatured extends RefBaseObject {
	/**
	 * Sets the value of a model element's attribute or reference.
	 *
	 * If the reference or attribute allows multiple values the whole of the new value(s) will be
	 * put in place atomically.
	 *
	 * If the StructuralFeature is an attribute no Exception will be thrown. Even if the value is
	 * not valid. If the StructuralFeature is a reference an exception will be thrown on invalid
	 * input value.
	 *
	 * @param feature The StructuralFeature to be set.
	 * @param value The value to be be put into the StructureFeature. For singlevalued
	 *	StructureFeatures put in an Object. For multivalued StructureFeatures put in
	 *	a List of Objects.
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	void refSetValue(RefObject feature, Object value);

	/**
	 * Set the value of the attribute or reference specified by qualifiedFeatureName.
	 *
	 * The parameter qualifiedFeatureName can be either the technical name of the
	 * attribute/reference or the name of the attribute/reference as defined in the UML model.
	 *
	 * If the StructuralFeature is an attribute no Exception will be thrown. Even if the value is
	 * not valid. If the StructuralFeature is a reference an exception will be thrown on invalid
	 * input value.
	 *
	 * @param qualifiedFeatureName The technical or UML name of the StructuralFeature to be
	 *	changed the value of.
	 * @param value The value to be set. For singlevalued StructureFeatures put in an Object.
	 *	For multivalued StructureFeatures put in a List of Objects.
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	void refSetValue(String qualifiedFeatureName, Object value);

	/**
	 * Returns the value of a model element's attribute or reference.
	 *
	 * If the reference or attribute allows multiple values a collection of values will be returned.
	 *
	 * @param feature The StructuralFeature whose value is to be returned.
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	Object refGetValue(RefObject feature);

	/**
	 * Returns the value of the attribute or reference specified by qualifiedFeatureName.
	 *
	 * The parameter qualifiedFeatureName can be either the technical name of the
	 * attribute/reference or the name of the attribute/reference as defined in the UML model.
	 *
	 * @param qualifiedFeatureName The technical or UML name of the StructuralFeature whose value is
	 * to be returned.
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	Object refGetValue(String qualifiedFeatureName);

	/**
	 * Unlike the value accessors, this declares the checked RefException, so callers must handle
	 * it or rethrow it.
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	Object refInvokeOperation(RefObject operation, List args) throws RefException;

	/**
	 * The name-based twin of the method above, in the same way refGetValue takes a meta object or
	 * a name.
	 */
	@Deprecated
	@KeepSecretFromPublishedApi
	Object refInvokeOperation(String operationName, List args) throws RefException;
};
