/*
 * Unchecked exception listing the files whose configuration names collide. Its title comes from
 * the localized bundle.
 */
package vellavex.mdf.exception;

import java.util.Collection;
import java.util.Collections;

import ru.jallezo.mdf.ext.MDFFile;

public class MDFConfigFileNameCollisionException extends RuntimeException {

	private static final long serialVersionUID = 7789910268667449173L;

	/**
	 * Because the field is transient, it is not serialized and reads as null in a deserialized
	 * copy.
	 */
	private final transient Collection<MDFFile> _affectedFiles;

	public MDFConfigFileNameCollisionException(Collection<? extends MDFFile> affectedFiles) {
		super(Messages.getString("MDFConfigFileNameCollisionException.title"));
		// This is a read-only view, so later changes the caller makes to the passed collection
		// still show through.
		_affectedFiles = Collections.unmodifiableCollection(affectedFiles);
	}

	/**
	 * @return an unmodifiable collection of the colliding MDFFile objects
	 */
	public Collection<MDFFile> getAffectedFiles() {
		return _affectedFiles;
	}
}
