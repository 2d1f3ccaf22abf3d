package vellavex.mdf;

import com.elredor.generalStore.model.authority.IAuthorityProvider;

import javax.jmi.reflect.RefEnum;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * The configuration of the model bridge of an outermost package.
 */
public interface IMDFBridgeConfiguration {

	boolean hasScopeDefinitionMode();

	void setScopeDefinitionMode(boolean scopeDefinitionMode);

	/**
	 * The type arguments fix enum values as RefEnum and both object roles as MDFObject.
	 */
	IAuthorityProvider<RefEnum, MDFObject, MDFObject> getAuthorityProvider();

	void setAuthorityProvider(IAuthorityProvider<RefEnum, MDFObject, MDFObject> authorityProvider);

}
