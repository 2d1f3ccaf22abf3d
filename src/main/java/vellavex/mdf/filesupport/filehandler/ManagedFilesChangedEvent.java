package vellavex.mdf.filesupport.filehandler;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Event when managed files of a model have changed.
 *
 */
public class ManagedFilesChangedEvent {

	/**
	 * Type decides whether all existing files have to be cleared before the
	 * provided iterable is added, or not
	 */
	public static enum TYPE {

		/** the passed files clear all existing files outermost package */
		ALL,

		/** the passed files extend the existing files of an outermost package */
		CHANGED,

		UNDO_LOCKS
	}

	private Collection<MDFFile> _changedManagedFiles;

	private TYPE _type;

	private MDFOutermostPackage _outermostPackage;

	/**
	 * No argument is checked for null, and the collection is kept as passed, not copied, so later
	 * changes by the caller show through getChangedManagedFiles.
	 */
	public ManagedFilesChangedEvent(MDFOutermostPackage mdfOutermostPackage, Collection<MDFFile> changedManagedFiles,
			TYPE type) {

		_changedManagedFiles = changedManagedFiles;
		_type = type;
		_outermostPackage = mdfOutermostPackage;
	}

	public Collection<MDFFile> getChangedManagedFiles() {

		return _changedManagedFiles;
	}

	/**
	 * Returns the type of the change
	 *
	 *
	 * @return {@link TYPE}
	 */
	public TYPE getType() {

		return _type;
	}

	public MDFOutermostPackage getMDFOutermostPackage() {

		return _outermostPackage;
	}
}
