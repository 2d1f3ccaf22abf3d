/*
 * Conflict detail carrying the model file involved in a move or copy; equality and hash follow
 * that file, so FileActionValidationResult can collect it as an in-transfer file.
 */
package vellavex.mdf.filesupport.validator;

import ru.jallezo.mdf.ext.MDFFile;

public class MoveCopyConflictDetail implements IConflictDetail<MDFFile> {

	private MDFFile _file;

	public MoveCopyConflictDetail(MDFFile file) {

		_file = file;
	}

	@Override
	public MDFFile getFile() {

		return _file;
	}

	/**
	 * A null file hashes to 31 and equals only another detail whose file is also null.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (_file == null ? 0 : _file.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		MoveCopyConflictDetail other = (MoveCopyConflictDetail) obj;
		if (_file == null) {
			if (other._file != null) {
				return false;
			}
		} else if (!_file.equals(other._file)) {
			return false;
		}
		return true;
	}
}
