/*
 * Declares two ways to load a rich text from the database: one fills the given rich text while
 * reporting to a monitor, the other returns its content inside a result status.
 */
package vellavex.mdf.filesupport.richtext;

import org.eclipse.core.runtime.IProgressMonitor;

import ru.jallezo.mdf.impl.MDFRichText;

import vi.status.nodsl.base.IResultStatus;

public interface IRichTextTransferService {

	public void loadRichTextFromDB(MDFRichText richText, IProgressMonitor monitor);

	public IResultStatus<String> loadRichTextContentFromDB(MDFRichText richText);

}
