package vellavex.mdf.deltamodel;

import vellavex.deltamodel.IDeltaModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Collects error relevant artifacts to be used for further processing.
 */
public class ErrorRelevantArtifacts {

	/**
	 * A set, so a UUID reported more than once is kept only once.
	 */
	private Collection<String> _errorRelevantUUIDS = new HashSet<String>();

	private void addErrorRelevantArtifacts(final IDeltaModel deltamodel) {
		addErrorRelevantUUIDs(deltamodel.getUUIDsOfCreatedOrChangedObjects());
	}

	private void addErrorRelevantUUIDs(final Set<String> uuIDsOfChangedObjects) {
		_errorRelevantUUIDS.addAll(uuIDsOfChangedObjects);
	}

	/**
	 * Creates an empty {@link ErrorRelevantArtifacts}.
	 */
	public static ErrorRelevantArtifacts buildEmpty() {
		final ErrorRelevantArtifacts retVal = new ErrorRelevantArtifacts();
		return retVal;
	}

	/**
	 * Collects the artifacts from the given {@link IDeltaModel}.
	 */
	public static ErrorRelevantArtifacts build(final IDeltaModel deltamodel) {
		// A null delta model throws a NullPointerException; use buildEmpty() when there is none.
		final ErrorRelevantArtifacts retVal = new ErrorRelevantArtifacts();
		retVal.addErrorRelevantArtifacts(deltamodel);
		return retVal;
	}

	/**
	 * Returns the error relevant artifacts.
	 */
	public Collection<String> getArtifacts() {
		// Returns the internal set itself, so changes made through it also change what
		// containsUUID reports.
		return _errorRelevantUUIDS;
	}

	/**
	 * Return true if the uuid is marked as error relevant
	 */
	public boolean containsUUID(final String uuid) {
		return _errorRelevantUUIDS.contains(uuid);
	}

}
