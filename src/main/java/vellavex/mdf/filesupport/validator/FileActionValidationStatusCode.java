package vellavex.mdf.filesupport.validator;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;

import vi.status.nodsl.base.IResultStatus;

/**
 * Status codes carried by a FileActionValidationResult. Each constant has a fixed numeric code, so
 * a new constant needs an unused number.
 */
public enum FileActionValidationStatusCode {

	/**
	 * Value indicating that the new filename is null or not unique.
	 */
	STATUS_CODE_CAN_NOT_CREATE(10000),

	/**
	 * Value indicating that the referenced file can not be moved.
	 */
	STATUS_CODE_CAN_NOT_MOVE(10001),

	/**
	 * Value indicating that the referenced file can not be copied.
	 */
	STATUS_CODE_CAN_NOT_COPY(10002),

	/**
	 * Value indicating that the referenced file can not be renamed.
	 */
	STATUS_CODE_CAN_NOT_RENAME(10003),

	/**
	 * Value indicating that the file specified by the owner and the allowed
	 * extensions is not contained in the FileFolder.
	 */
	STATUS_CODE_CAN_NOT_RENAME_WRONG_EXT(10004),

	/**
	 * Value indicating that the file could not be renamed because filenames
	 * must not contain invalid characters (\ / : * ? " < > |) or "$" symbol or
	 * they must not be empty
	 */
	STATUS_CODE_CAN_NOT_RENAME_WRONG_FILE_NAME(10006),

	/**
	 * Value indicating, that a files name that has been tried to apply to an MDFFile is to long to be stored in MDF.
	 */
	STATUS_CODE_CAN_NOT_RENAME_FILE_NAME_TO_LONG(10007),

	/**
	 * Value indicating, that affected files are already in transfer and need to
	 * be handled first.
	 */
	STATUS_AFFECTED_FILES_IN_TRANSFER(10009),

	/**
	 * Value indicating that the path that has been tried to check for validity is invalid.
	 */
	STATUS_INVALID_PATH_SEGMENTS(10010),

	/**
	 * Value indicating that reused files may not be added to different
	 * OpenSource folders.
	 */
	STATUS_CODE_CAN_NOT_REUSE(10011),

	/**
	 * Value indicating that the referenced file can not be renamed, because it  has still unsaved changes in an editor.
	 */
	STATUS_CODE_CAN_NOT_RENAME_OPENED_IN_EDITOR(10012),

	/**
	 * Value indicating that the file can not be attached because it is already attached somewhere else
	 */
	STATUS_CODE_CAN_NOT_REATTACH(10013);

	/**
	 * Sets for convenience.
	 */
	static final Set<FileActionValidationStatusCode> AFFECTED_FILES_IN_TRANSFER = EnumSet
			.of(STATUS_AFFECTED_FILES_IN_TRANSFER);

	/**
	 * Each set is the reference passed to matchStatus by the matcher with the matching name.
	 */
	static final Set<FileActionValidationStatusCode> CAN_NOT_COPY = EnumSet.of(STATUS_CODE_CAN_NOT_COPY);

	static final Set<FileActionValidationStatusCode> CAN_NOT_REATTACH = EnumSet.of(STATUS_CODE_CAN_NOT_REATTACH);

	static final Set<FileActionValidationStatusCode> CAN_NOT_MOVE = EnumSet.of(STATUS_CODE_CAN_NOT_MOVE);

	static final Set<FileActionValidationStatusCode> CAN_NOT_REUSE = EnumSet.of(STATUS_CODE_CAN_NOT_REUSE);

	static final Set<FileActionValidationStatusCode> CAN_NOT_CREATE = EnumSet.of(STATUS_CODE_CAN_NOT_CREATE);

	/**
	 * This code is also in CAN_NOT_RENAME, so one status can satisfy both
	 * matchInvalidPathSegmentsStatus and matchCannotRenameStatus.
	 */
	static final Set<FileActionValidationStatusCode> INVALID_PATH_SEGMENTS = EnumSet.of(STATUS_INVALID_PATH_SEGMENTS);

	/**
	 * Matches the plain rename failure plus name too long, wrong file name, opened in editor and
	 * invalid path segments. STATUS_CODE_CAN_NOT_RENAME_WRONG_EXT is not included, so
	 * matchCannotRenameStatus is false for it alone.
	 */
	static final Set<FileActionValidationStatusCode> CAN_NOT_RENAME = EnumSet.of(STATUS_CODE_CAN_NOT_RENAME,
			STATUS_CODE_CAN_NOT_RENAME_FILE_NAME_TO_LONG, STATUS_CODE_CAN_NOT_RENAME_WRONG_FILE_NAME,
			STATUS_CODE_CAN_NOT_RENAME_OPENED_IN_EDITOR, STATUS_INVALID_PATH_SEGMENTS);

	private int _code;

	/**
	 * The numeric code does not depend on ordinal, so reordering constants leaves getCode values
	 * unchanged.
	 */
	FileActionValidationStatusCode(int code) {
		_code = code;
	}

	public int getCode() {
		return _code;
	}

	/**
	 * Matches the codes of the {@link FileActionValidationResult} in the given status.
	 *
	 * @param status contains the codes to be matched
	 * @return true if at least one of the validation status codes are matching
	 * @see #doCodesMatch(Collection, Collection)
	 */
	public static boolean matchCannotRenameStatus(IStatus status) {

		return matchStatus(FileActionValidationStatusCode.CAN_NOT_RENAME, status);
	}

	public static boolean matchFileInTransferStatus(IStatus status) {

		return matchStatus(FileActionValidationStatusCode.AFFECTED_FILES_IN_TRANSFER, status);
	}

	public static boolean matchCanNotCopyStatus(IStatus status) {

		return matchStatus(FileActionValidationStatusCode.CAN_NOT_COPY, status);
	}

	public static boolean matchCanNotReattachStatus(IStatus status) {

		return matchStatus(FileActionValidationStatusCode.CAN_NOT_REATTACH, status);
	}

	public static boolean matchCanNotMoveStatus(IStatus status) {

		return matchStatus(FileActionValidationStatusCode.CAN_NOT_MOVE, status);
	}

	public static boolean matchCanNotReuseStatus(IStatus status) {

		return matchStatus(FileActionValidationStatusCode.CAN_NOT_REUSE, status);
	}

	public static boolean matchCanNotCreateStatus(IStatus status) {

		return matchStatus(FileActionValidationStatusCode.CAN_NOT_CREATE, status);
	}

	public static boolean matchInvalidPathSegmentsStatus(IStatus status) {

		return matchStatus(FileActionValidationStatusCode.INVALID_PATH_SEGMENTS, status);
	}

	/**
	 * Returns false unless the status is an IResultStatus whose result is a
	 * FileActionValidationResult. A null status, a plain IStatus or a null or other result never
	 * matches.
	 */
	private static boolean matchStatus(Set<FileActionValidationStatusCode> actionStatusCodes, IStatus status) {

		FileActionValidationResult fileActionValidationResult = null;

		if (status instanceof IResultStatus<?>) {

			IResultStatus<?> resultStatus = (IResultStatus<?>) status;
			Object result = resultStatus.getResult();

			if (result instanceof FileActionValidationResult) {
				fileActionValidationResult = (FileActionValidationResult) result;
			}
		}

		return (fileActionValidationResult == null) ? false
				: doCodesMatch(fileActionValidationResult.getCodes(), actionStatusCodes);
	}

	/**
	 * Checks whether the given checkCodes contains one of the referenceCodes.
	 *
	 * @param refereceCodes a reference set contains the codes to be matched
	 * @param toCheck       codes to be checked
	 * @return true if at least one of the validation status codes are matching
	 */
	public static boolean doCodesMatch(Collection<FileActionValidationStatusCode> refereceCodes,
			Collection<FileActionValidationStatusCode> toCheck) {

		// True if any code in toCheck is in the reference collection, and false for an empty
		// toCheck. The test is symmetric, so matchStatus passing the result codes first gives the
		// same answer.
		return toCheck.stream().anyMatch(refereceCodes::contains);
	}
}
