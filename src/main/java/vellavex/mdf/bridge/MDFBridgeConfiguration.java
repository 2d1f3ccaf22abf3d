/*
 * Holds two settings on top of DefaultBridgeConfiguration: a scope definition mode flag that is
 * false until set, and an authority provider over RefEnum and MDFObject types. Both are plain
 * mutable fields with no synchronization.
 */
package vellavex.mdf.bridge;

import vellavex.mdf.IMDFBridgeConfiguration;
import vellavex.modelbridge.DefaultBridgeConfiguration;

import com.elredor.generalStore.model.authority.IAuthorityProvider;

import javax.jmi.reflect.RefEnum;

import ru.jallezo.mdf.ext.MDFObject;

public class MDFBridgeConfiguration extends DefaultBridgeConfiguration implements IMDFBridgeConfiguration {
	
	private boolean _hasScopeDefinitionMode = false;
	/**
	 * Stays null unless setAuthorityProvider is called, and the getter returns it as stored.
	 */
	private IAuthorityProvider<RefEnum, MDFObject, MDFObject> _authorityProvider;
	
	
	@Override
	public boolean hasScopeDefinitionMode() {
		return _hasScopeDefinitionMode;
	}
	
	@Override
	public void setScopeDefinitionMode(boolean hasScopeDefinitionMode) {
		this._hasScopeDefinitionMode = hasScopeDefinitionMode;
		
	}

	@Override
	public IAuthorityProvider<RefEnum, MDFObject, MDFObject> getAuthorityProvider() {
		return _authorityProvider;
	}

	@Override
	public void setAuthorityProvider(IAuthorityProvider<RefEnum, MDFObject, MDFObject> authorityProvider) {
		_authorityProvider = authorityProvider;
		
	}

}
