/*
 * Supplies an undoable operation that attaches a file of a given MDFFile type to an MDFObject.
 */
package vellavex.mdf.filesupport;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFObject;

public interface IFileOperationProvider
{
	ICreateFilesOperation getAddFileAttachmentOperation(MDFObject mdfObject, Class<? extends MDFFile> typ, String sFileDescription, String[] extensions);
}
