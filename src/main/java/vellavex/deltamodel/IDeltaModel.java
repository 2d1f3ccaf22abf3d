package vellavex.deltamodel;

import java.util.Set;

/**
 * The changes of a model against a base version.
 */
public interface IDeltaModel {

	/**
	 * @return the UUIDs of the objects that were created or changed
	 */
	Set<String> getUUIDsOfCreatedOrChangedObjects();

}
