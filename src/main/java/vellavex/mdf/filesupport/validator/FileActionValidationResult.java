/*
 * Pairs the status codes of a file-action check with the conflicts it found, and derives from
 * those conflicts the model files affected by rename, move or copy.
 */
package vellavex.mdf.filesupport.validator;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFFile;

public class FileActionValidationResult {

	private Collection<Conflict> _result;

	private Set<MDFFile> _inTransfer;

	private Collection<FileActionValidationStatusCode> _codes = EnumSet.noneOf(FileActionValidationStatusCode.class);

	public FileActionValidationResult(Collection<FileActionValidationStatusCode> codes, Collection<Conflict> result) {

		_codes = codes;
		_result = result;
	}

	/**
	 * EnumSet.of rejects a null code with a NullPointerException.
	 */
	public FileActionValidationResult(FileActionValidationStatusCode code, Collection<Conflict> result) {
		this(EnumSet.of(code), result);
	}

	public Collection<Conflict> getResult() {

		// The conflict collection passed to a constructor must not be null, or this and
		// getInTransferFiles throw.
		return Collections.unmodifiableCollection(_result);
	}

	public Collection<FileActionValidationStatusCode> getCodes() {

		return Collections.unmodifiableCollection(_codes);
	}

	/**
	 * Computed on the first call and cached, so conflicts or details added afterwards are not
	 * picked up. Example: one conflict holding a RenameConflictDetail for f1 and a
	 * CreateFileConflictDetails for a File yields {f1}.
	 */
	public Set<MDFFile> getInTransferFiles() {

		if (_inTransfer == null) {

			_inTransfer = new HashSet<>();

			getResult().stream()
					// Flatten the conflict details
					.flatMap(c -> c.getConflictDetails().stream())
					// Filter for the desired types
					.forEach(cd -> {

						// Only these two detail types carry an MDFFile, which makes the cast
						// valid; file-based details are skipped.
						if ((cd instanceof RenameConflictDetail) || (cd instanceof MoveCopyConflictDetail)) {
							_inTransfer.add(((IConflictDetail<MDFFile>) cd).getFile());
						}
					});
		}

		return Collections.unmodifiableSet(_inTransfer);
	}
}
