package vellavex.mdf.filesupport.validator;

import vellavex.mdf.filesupport.IMDFFileManager;
import vellavex.mdf.filesupport.filechange.ChangedFileData;
import vellavex.utilities.status.ResultStatus;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFObject;

import vi.status.nodsl.base.IResultStatus;

/**
 * Implements validation of the file related actions (copy, move, rename,
 * etc.). The service implementing this interface is usually required by the
 * clients to validate if a given action is allowed.
 *
 * The validation can return specific {@link Conflict} objects including the
 * details. See {@link IConflictDetail}.
 *
 * An additional status code is provided which can be used to identify the kind
 * of the returned information.
 *
 *
 */
public interface IFileObjectValidator {

	/** Maximum length of path names. */
	public static final int MAXIMUM_ABSOLUTE_PATH_LENGTH = 255;

	/** Maximum length of file names. */
	public static final int MAXIMUM_FILE_NAME_LENGTH = 240;

	/**
	 * Empty default implementation
	 */
	public static final IFileObjectValidator DEFAULT = new IFileObjectValidator() {

		// Every check passes with an OK status and a null result, so callers must handle a status
		// with no FileActionValidationResult.
		@Override
		public IResultStatus<FileActionValidationResult> canMove(MDFObject newParent,
				Map<MDFFile, File> filesToCheck) {

			// A null result makes the FileActionValidationStatusCode matchers return false, so
			// this default never reports a conflict through them.
			return ResultStatus.createOK(null);
		}

		@Override
		public IResultStatus<FileActionValidationResult> canRename(MDFFile objectsToRename, String newName,
				String attributName, boolean isUserInteractionEnabled) {

			return ResultStatus.createOK(null);
		}

		@Override
		public IResultStatus<FileActionValidationResult> canCopy(MDFObject newParent, Map<MDFFile, File> filesToCheck,
				String namePrefix, String newName) {

			return ResultStatus.createOK(null);
		}

		@Override
		public IResultStatus<FileActionValidationResult> canReuse(MDFObject newParent, Map<MDFFile, File> filesToCheck) {

			return ResultStatus.createOK(null);
		}

		@Override
		public IResultStatus<Collection<ChangedFileData>> canCommit(Set<MDFObject> mdfObjects,
				boolean finalCheckBeforeCommit) {

			// canCommit returns an empty set rather than null, unlike the other checks of this
			// default.
			return ResultStatus.createOK(Collections.emptySet());
		}

		@Override
		public IResultStatus<FileActionValidationResult> canCreate(MDFObject owner, List<String> asList, Class<? extends MDFFile> fileType) {

			return ResultStatus.createOK(null);
		}

		@Override
		public Collection<MDFFile> getRelatedFiles(MDFObject owner,
				Class<? extends MDFFile> type,
				IMDFFileManager fileManager) {

			// Returns null, not an empty collection, so callers must check before iterating.
			return null;
		}
	};

	/**
	 * Checks if the given set of objects can be committed to the data base.
	 *
	 * @param mdfObjects             Set of objects to be committed.
	 * @param finalCheckBeforeCommit
	 * @return check result.
	 */
	IResultStatus<Collection<ChangedFileData>> canCommit(Set<MDFObject> mdfObjects, boolean finalCheckBeforeCommit);

	/**
	 * Checks, if this MDFFile objects can be moved to the given parent with the given file objects.
	 *
	 * @param newParent   New parent.
	 * @param filesToMove Files to move.
	 * @return The validation result
	 */
	IResultStatus<FileActionValidationResult> canMove(MDFObject newParent, Map<MDFFile, File> filesToMove);

	/**
	 * Checks, if this MDFFile objects can be reused at the given owner with the given file objects.
	 *
	 * @param owner        New owner.
	 * @param filesToCheck Files to reuse.
	 *
	 * @return The validation result
	 */
	IResultStatus<FileActionValidationResult> canReuse(MDFObject owner, Map<MDFFile, File> filesToCheck);

	/**
	 * Checks, if an MDFFile object of the given type can be created for the given parent.
	 *
	 * @param parent   MDFObject to create the attachment for.
	 * @param segments
	 * @param fileType
	 *
	 * @return The validation result
	 */
	IResultStatus<FileActionValidationResult> canCreate(MDFObject parent, List<String> segments, Class<? extends MDFFile> fileType);

	/**
	 * Checks, if the given file can be renamed to the given new name.
	 *
	 * @param objectsToRename File object to rename
	 * @param newName         New name for the file object.
	 * @return check result.
	 */
	IResultStatus<FileActionValidationResult> canRename(MDFFile objectsToRename, String newName, String attributeName,
			boolean isUserInteractionEnabled);

	/**
	 * Checks, if the given files can be copied to a new location.
	 *
	 * @param newParent   New parent.
	 * @param filesToCopy Files to copy.
	 * @param namePrefix
	 * @param newName
	 *
	 * @return The validation result
	 */
	IResultStatus<FileActionValidationResult> canCopy(MDFObject newParent, Map<MDFFile, File> filesToCopy,
			String namePrefix, String newName);

	/**
	 * Returns the related files of the given type for the owner. It may return null, as the
	 * default implementation does.
	 */
	Collection<MDFFile> getRelatedFiles(MDFObject owner, Class<? extends MDFFile> type, IMDFFileManager fileManager);

}
