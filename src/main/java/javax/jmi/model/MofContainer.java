/*
 * Namespace that groups container elements around a root MofClass, listing excluded associations,
 * owning containers and nested containers.
 */
package javax.jmi.model;

import java.util.List;

public interface MofContainer extends Namespace {

	public void setMofContainerRoot(MofClass mofContainerRoot);

	public MofClass getMofContainerRoot();

	public List<MofContainerElement> getMofContainedElement();

	public List<Association> getMofExcludedElement();

	public List<MofContainer> getMofContainerOwner();

	public List<MofContainer> getContainedMofContainers();
}
