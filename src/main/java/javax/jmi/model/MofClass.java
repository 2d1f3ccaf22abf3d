package javax.jmi.model;

import java.util.List;

/**
 * A class of a metamodel.
 */
public interface MofClass extends Namespace {

	/**
	 * This is a raw List: the inline comment gives MofClass as the element type, so callers cast
	 * each entry.
	 */
	public List /* MofClass */getSupertypes();

}
