/*
 * A scope that can be updated from a scope definition through a client handler, optionally loading
 * objects.
 */
package vellavex.mdf.scope;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface IMDFPredefinedScope extends IMDFScope {

	IStatus updateScope(IMDFClientScopeHandler scopeHandler, IScopeDefinition scopeDefinition, boolean loadObjects,
			IProgressMonitor monitor);

}
