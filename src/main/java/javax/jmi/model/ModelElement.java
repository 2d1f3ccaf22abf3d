package javax.jmi.model;

/**
 * The root of all elements of a metamodel.
 */
public interface ModelElement extends javax.jmi.reflect.RefObject {

	/**
	 * Tag, AssociationEnd and the other interfaces here that extend ModelElement inherit this
	 * name.
	 */
	public String getName();

}
