package javax.jmi.model;

/**
 * A tag that attaches information to elements of a metamodel.
 */
public interface Tag extends ModelElement {

	/**
	 * The tag id is separate from getName, which Tag inherits from ModelElement.
	 */
	public String getTagId();

}
