/*
 * Tracks scope membership: artifacts by integer index, either in scope or out-of-scope navigable,
 * and additional scope roots by XMI ID. It also exposes the contained artifact indices and the
 * root XMI IDs.
 */
package vellavex.mdf.scope;

import vellavex.utilities.collections.IntCollection;

import java.util.Collection;

public interface IScopeCollection {

	boolean addInScope(int artifactIndex);

	boolean addAdditionalScopeRoot(String xmiid);
	
	boolean removeAdditionalScopeRoot(String xmiid);

	boolean addOutOfScopeNavigable(int index);

	boolean isInScope(int index);

	boolean isAdditionalScopeRoot(String xmiid);

	boolean isOutOfScopeNavigable(int index);

	// TODO Clarify naming
	Collection<String> getAdditionalScopeRoots();

	IntCollection getContainedArtifacts();

	Collection<String> getRoots();

}
