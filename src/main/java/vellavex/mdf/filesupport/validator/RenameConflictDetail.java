/*
 * Conflict detail for a rename, holding the affected model file, the requested new name and a
 * copied list of allowed extensions; all three take part in equality.
 */
package vellavex.mdf.filesupport.validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.jallezo.mdf.ext.MDFFile;

public class RenameConflictDetail implements IConflictDetail<MDFFile> {

	private MDFFile _file;

	/**
	 * Starts empty and is only appended to, so it is never null.
	 */
	private List<String> _allowedExtensions = new ArrayList<>();

	private String _newName;

	public RenameConflictDetail(String newName, MDFFile file, List<String> allowedExtensions) {

		_newName = newName;
		_file = file;
		// A null list leaves the extensions empty; copying keeps later changes to the caller's
		// list out of this detail.
		if (allowedExtensions != null) {
			_allowedExtensions.addAll(allowedExtensions);
		}
	}

	/**
	 * Delegates with no extensions, so getAllowedExtensions returns an empty list.
	 */
	public RenameConflictDetail(String newName, MDFFile file) {
		this(newName, file, null);
	}

	/**
	 * Leaves the new name null as well, for a rename conflict that only names the file.
	 */
	public RenameConflictDetail(MDFFile file) {
		this(null, file, null);
	}

	/**
	 * Returns the new name for the file.
	 *
	 * @return Returns the new filename as String
	 */
	public String getNewName() {

		return _newName;
	}

	@Override
	public MDFFile getFile() {

		return _file;
	}

	/**
	 * Read-only view; callers cannot change the stored extensions.
	 */
	public List<String> getAllowedExtensions() {

		return Collections.unmodifiableList(_allowedExtensions);
	}

	/**
	 * Unlike the other details, all three fields count: two details for file f1 with new names "a"
	 * and "b" are both kept in a Conflict's set, while getInTransferFiles still reduces them to
	 * one entry for f1.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (_allowedExtensions == null ? 0 : _allowedExtensions.hashCode());
		result = prime * result + (_file == null ? 0 : _file.hashCode());
		result = prime * result + (_newName == null ? 0 : _newName.hashCode());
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
		RenameConflictDetail other = (RenameConflictDetail) obj;
		if (_allowedExtensions == null) {
			if (other._allowedExtensions != null) {
				return false;
			}
		} else if (!_allowedExtensions.equals(other._allowedExtensions)) {
			return false;
		}
		if (_file == null) {
			if (other._file != null) {
				return false;
			}
		} else if (!_file.equals(other._file)) {
			return false;
		}
		if (_newName == null) {
			if (other._newName != null) {
				return false;
			}
		} else if (!_newName.equals(other._newName)) {
			return false;
		}
		return true;
	}
}
