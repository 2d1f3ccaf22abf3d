package vellavex.mdf;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFRelationInfo;

/**
 * The interface should be used by clients who want to customize their model after an online check of an mdf-model.<br>
 * Be aware that the methods have to be called manually.
 *
 */
public interface IOnlinecheckModelHandler {

	/**
	 * Allows sub classes to deactivate the onlinechecks.
	 * @param outermost outermost package to deactivate onlinechecks.
	 */
	public default void deactivateOnlinechecks(final MDFOutermostPackage outermost) {
		
	}
	
	/**
	 * Removes all existing findings from the given outermost package.
	 * @param outermost the outermost package.
	 */
	default void removeExistingFindings(final MDFOutermostPackage outermost) {
		// Clears the mapped relation on every owner class in this map; an empty map leaves the
		// model untouched.
		final Map<MDFClass<? extends MDFObject>, MDFRelationInfo> nonFinalizableServerManagedRelationOwnerClasses = outermost.getNonFinalizableServerManagedRelationOwnerClasses();
		for (final Map.Entry<MDFClass<? extends MDFObject>, MDFRelationInfo> entry : nonFinalizableServerManagedRelationOwnerClasses.entrySet()) {
			final MDFClass<? extends MDFObject> nonFinalizableServerManagedRelationOwnerClass = entry.getKey();
			final MDFRelationInfo rel = entry.getValue();
			final Collection<? extends MDFObject> alreadyLoadedInstances = nonFinalizableServerManagedRelationOwnerClass.refAllOfType();
			for (final MDFObject artifact : alreadyLoadedInstances) {
				final Object value = artifact.mdfGetValue(rel);
				// Only collection values are emptied, in place, so those collections must be
				// modifiable. Single-valued relations keep their value.
				if (value instanceof Collection) {
					((Collection<?>) value).clear();
				}
			}
		}
	}
	
	/**
	 * Returns a possible attribute info that is mapped to an existing attribute in a domain metamodel
	 * that is used to indicate, which objects should be onlinechecked in the current domain model.
	 * 
	 * @return a possible attribute info, {@link Optional#empty()} by default.
	 */
	default Optional<MDFAttributeInfo> getOnlinecheckActivationAttributeInfo() {
		// The empty default means no attribute selects which objects are checked.
		return Optional.empty();
	}

}
