/*
 * Conflict detail that carries a java.io.File instead of a model file; equality and hash follow
 * that file, and a null file is allowed.
 */
package vellavex.mdf.filesupport.validator;

import java.io.File;

public class CreateFileConflictDetails implements IConflictDetail<File> {

	private File _file;

	public CreateFileConflictDetails(File file) {

		_file = file;
	}

	@Override
	public File getFile() {

		return _file;
	}

	/**
	 * Equal File paths give equal details, so a Conflict's detail set holds each file once.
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
		CreateFileConflictDetails other = (CreateFileConflictDetails) obj;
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
