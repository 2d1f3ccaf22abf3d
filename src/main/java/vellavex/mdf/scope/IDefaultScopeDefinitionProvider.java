/*
 * Gives a package's default-scope and initially loaded root XMI IDs, and a status from checking
 * the model for scope.
 */
package vellavex.mdf.scope;

import java.util.Set;

import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

public interface IDefaultScopeDefinitionProvider {
	
	Set<String> getDefaultScopeDefinition(MDFOutermostPackage outermostPackage);
	IStatus checkModelForScope();
	Set<String> getInitialLoadedRoots(MDFOutermostPackage outermostPackage);

}
