package vellavex.mm.impl.m2m.rm3.core;

/**
 * An element of a model that takes part in model-to-model transformations.
 */
public interface IM2MModelElement {

	/**
	 * @return a copy of this element
	 */
	Object clone();

}
