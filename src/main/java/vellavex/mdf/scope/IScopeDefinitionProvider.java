package vellavex.mdf.scope;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

public interface IScopeDefinitionProvider {

	/**
	 * Returns every definition; when only one UUID is needed, getScopeDefinition is the cheaper
	 * call, and it takes the same package and options.
	 */
	Collection<IScopeDefinition> getScopeDefinitions(MDFOutermostPackage outermostPackage, MDFObject options);

	/**
	 * This method is used to retrieve one scope definition only. This method should always be called if possible, for performance reasons.
	 *
	 * This means that if the search for scope definition can be limited to the scope with the given uuid, the search should be limited to the scope with the given
	 * uuid. If not, the given uuid can be ignored.
	 *
	 * @param outermostPackage
	 * @param scopeUuid
	 * @param options
	 * @return
	 */
	IScopeDefinition getScopeDefinition(MDFOutermostPackage outermostPackage, String scopeUuid, MDFObject options);

}
