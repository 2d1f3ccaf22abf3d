/*
 * Switches scope definition mode on and off, releases its resources on dispose, and returns a
 * closeable for running with the scope filter disabled.
 */
package vellavex.mdf.scope;

import vellavex.utilities.ISafeAutoCloseable;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

@Keep
@KeepPublicProtectedClassMembers
public interface IMDFScopeDefinitionStateMachine {

	void activateScopeDefinitionMode();

	void deactivateScopeDefinitionMode();

	void dispose();

	ISafeAutoCloseable execWithScopeFilterDisabled();

}
