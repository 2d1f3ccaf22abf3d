package vellavex.mdf.scope.state;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;

public interface IScopeStateProvider {
	
	
	/**
	 * Whether objects outside of the scope can be navigated to
	 */
	public boolean isOutOfScopeNavigable( MDFObject mdfObject );
	
	public boolean isInScope( MDFObject mdfObject );
	
	/**
	 * Both lifecycle hooks are optional; the defaults do nothing, so implementations override only
	 * what they react to.
	 */
	public default void scopeActivated() {
		// NOP		
	}
	
	public default void scopeDeactivated() {
		// NOP
		
	}
	
	
	
	Collection<String> getAdditionalScopeRoots();

}
