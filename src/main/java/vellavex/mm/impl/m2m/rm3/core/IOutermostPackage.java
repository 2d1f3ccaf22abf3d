package vellavex.mm.impl.m2m.rm3.core;

import com.elredor.generalStore.model.IModelBridge;

/**
 * The outermost package of a model whose elements are of the type T.
 *
 * @param <T> the type of the model elements
 */
public interface IOutermostPackage<T> {

	/**
	 * Creates a new instance of the given class.
	 */
	T create(Class<?> clazz);

	/**
	 * @return the element with the given UUID, null if there is none
	 */
	T getElementByUUID(String uuid);

	/**
	 * @return the element with the given XMI id, null if there is none
	 */
	T getElementByXmiId(String xmiid);

	/**
	 * @return the bridge of the model
	 */
	IModelBridge<T, ?, ?, ?> getModelBridge();

}
