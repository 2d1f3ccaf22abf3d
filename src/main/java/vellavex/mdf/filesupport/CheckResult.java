/*
 * Carries two sets of file uuids from a check for newer documents: files changed locally and files
 * with a newer revision in the repository. Each setter copies its argument into a new HashSet and
 * ignores null, which keeps the previous value. Each getter returns an empty set while nothing was
 * set.
 */
package vellavex.mdf.filesupport;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CheckResult
{
	private Set<String> _uuidOfFilesHasNewRevisionInRepository;
	private Set<String> _uuidOfFilesChangedLocally;

	public void setUuidOfFilesChangedLocally(Set<String> uuidOfFilesChangedLocaly)
	{
		if (uuidOfFilesChangedLocaly == null)
		{
			return;
		}

		_uuidOfFilesChangedLocally = new HashSet<String>(uuidOfFilesChangedLocaly);
	}

	public void setUuidOfFilesHasNewRevisionInRepository(Set<String> uuidOfFilesHasNewRevisionInRepository)
	{
		if (uuidOfFilesHasNewRevisionInRepository == null)
		{
			return;
		}

		_uuidOfFilesHasNewRevisionInRepository = new HashSet<String>(uuidOfFilesHasNewRevisionInRepository);
	}

	public Set<String> getUuidOfFilesChangedLocally()
	{
		// Returns the stored set itself, so a caller's changes alter this result; the empty
		// fallback is immutable.
		return _uuidOfFilesChangedLocally == null ? Collections.emptySet() : _uuidOfFilesChangedLocally;
	}

	public Set<String> getUuidOfFilesHasNewRevisionInRepository()
	{
		return _uuidOfFilesHasNewRevisionInRepository == null ? Collections.emptySet() : _uuidOfFilesHasNewRevisionInRepository;
	}
}
