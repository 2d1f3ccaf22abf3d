package javax.jmi.reflect;

import java.util.Collection;

/**
 * The proxy of a class of a metamodel, which knows its instances.
 */
public interface RefClass extends RefFeatured {

	/**
	 * @return the instances of exactly this class
	 */
	Collection<? extends RefObject> refAllOfType();

	/**
	 * @return the loaded instances of exactly this class
	 */
	Collection<? extends RefObject> refAllLoadedOfType();

	/**
	 * @return the instances of this class and of its subclasses
	 */
	Collection<? extends RefObject> refAllOfClass();

}
