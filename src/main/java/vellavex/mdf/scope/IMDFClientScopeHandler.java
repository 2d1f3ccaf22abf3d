/*
 * Extends the scope handler with client operations: firing scope-loaded and change events,
 * immediate or delayed, looking up a scope by UUID, updating a predefined scope from a definition,
 * and maintaining additional scope roots by XMI ID.
 */
package vellavex.mdf.scope;

import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface IMDFClientScopeHandler extends IMDFScopeHandler {

	void fireScopeLoaded(String scopeUUID);

	void fireScopeChangeEvent(MDFScopeChangeEvent event);

	void fireScopeChangeEvent(MDFScopeChangeEvent event, IProgressMonitor progress);
	
	void fireScopeDelayedChangeEvent();

	IMDFScope getScope(String scopeUUID);

	IStatus updatePredefinedScope(String scopeUUID, IScopeDefinition scopeDefinition, boolean loadObjects,
			IProgressMonitor monitor);

	void clearAdditionalScopeRoots();

	void addAdditionalScopeRoots(Collection<String> additionalScopeRootsXmiIds);

	void removeAdditionalScopeRoots(Collection<String> additionalScopeRoots);

	Collection<String> getLastActiveAdditionalScopeRoots();

}
