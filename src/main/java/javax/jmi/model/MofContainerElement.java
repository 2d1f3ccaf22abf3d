/*
 * Model element that can report the containers it belongs to.
 */
package javax.jmi.model;

import java.util.List;

public interface MofContainerElement extends ModelElement {
	public List<MofContainer> getMofContainer();
}
