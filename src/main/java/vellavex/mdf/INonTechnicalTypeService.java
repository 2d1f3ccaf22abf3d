package vellavex.mdf;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Service to check if a passed MDFObject is contained within a MetamodelId which is not technical.
 *
 */
@Keep
@KeepPublicProtectedClassMembers
public interface INonTechnicalTypeService {

	/**
	 * Checks if the given mdf object is not a technical type.
	 * Returns true, if the given mdf object is non technical, or returns false, if e.g. the object is technical
	 * or null is passed
	 * @param object The object to be checked.
	 * @return True, if the object is not a technical one, else false.
	 */
	boolean isNonTechnicalType(final MDFObject object);
}
