/*
 * Gives IModelAccessSupportKnowledge a baseline where every capability flag implemented here
 * reports false, so a subclass overrides only the features its connection offers. The reuse,
 * dynamic-load, name and password length, port and relative-revision queries get no body here, so
 * each concrete subclass must supply them.
 */
package vellavex.mdf;

public abstract class AbstractModelAccessSupportKnowledge implements IModelAccessSupportKnowledge {

	@Override
	public boolean hasBranchSupport() {
		return false;
	}

	@Override
	public boolean hasRevisionSupport() {
		return false;
	}

	@Override
	public boolean hasBaseliningSupport() {
		return false;
	}

	@Override
	public boolean hasCommitSupport() {
		return false;
	}

	@Override
	public boolean hasLockSupport() {
		return false;
	}

	@Override
	public boolean hasSearchDateSupport() {
		return false;
	}

	@Override
	public boolean hasCommitHistorySupport() {
		return false;
	}

	@Override
	public boolean hasVersionHistorySupport() {
		return false;
	}

	/**
	 * The context id is ignored, so the answer is false for every input, null included.
	 */
	@Override
	public boolean needToMergeThroughLocalDelta(final String contextId) {
		return false;
	}

	@Override
	public boolean hasModelManagementSupport() {
		return false;
	}

	@Override
	public boolean hasHistorySearchSupport() {
		return false;
	}

	@Override
	public boolean isServerConnection() {
		return false;
	}

	@Override
	public boolean hasExternalWorkingCopySupport() {
		return false;
	}

	@Override
	public boolean hasAnonymizeModelSupport() {
		return false;
	}

	@Override
	public boolean hasDeltaMofModel() {
		return false;
	}

	@Override
	public boolean isPartialModelSupportActivated() {
		return false;
	}
}
