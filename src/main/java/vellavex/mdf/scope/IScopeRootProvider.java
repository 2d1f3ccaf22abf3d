/*
 * Exposes the active scope's root XMI IDs and the additional scope roots.
 */
package vellavex.mdf.scope;

import java.util.Collection;

public interface IScopeRootProvider {

	public ActiveScopeRoots getActiveScopeRootXmiids();

	public Collection<String> getAdditionalScopeRoots();

}
