/*
 * An undoable operation that also reports the MDFFile objects it created.
 */
package vellavex.mdf.filesupport;

import java.util.List;

import org.eclipse.core.commands.operations.IUndoableOperation;

import ru.jallezo.mdf.ext.MDFFile;

public interface ICreateFilesOperation extends IUndoableOperation
{
	List<MDFFile> getCreatedFiles();
}
