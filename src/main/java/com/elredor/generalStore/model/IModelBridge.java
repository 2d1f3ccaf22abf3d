package com.elredor.generalStore.model;

import vellavex.mm.impl.m2m.rm3.core.IOutermostPackage;

/**
 * Bridges a model to the repository that stores it.
 *
 * @param <T_Element> the type of the model elements
 * @param <T_Object> the type of the stored objects
 * @param <T_Attribute> the type of the stored attributes
 * @param <T_Relation> the type of the stored relations
 */
public interface IModelBridge<T_Element, T_Object, T_Attribute, T_Relation> {

	/**
	 * @return the outermost package of the model
	 */
	IOutermostPackage<T_Element> getGenericExtend();

	/**
	 * Creates a model element of the class with the given name.
	 */
	T_Element createMDFObjectByName(String className) throws GModelBridgeException;

}
