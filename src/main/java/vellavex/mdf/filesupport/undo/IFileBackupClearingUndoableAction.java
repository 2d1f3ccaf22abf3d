package vellavex.mdf.filesupport.undo;

import ru.jallezo.mdf.ext.undo.MDFUndoableAction;

/**
 * {@link MDFUndoableAction} which can clear the backup of the action if needed,
 * usually by deleting the backup directories.
 * 
 *
 */
public interface IFileBackupClearingUndoableAction extends MDFUndoableAction {

	/**
	 * Releases the backup this action keeps, usually by deleting its backup directories.
	 */
	void clear();
}
