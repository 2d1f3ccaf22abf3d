/*
 * Exposes, as an MDF resource, a rich text model element together with the file behind it.
 */
package vellavex.mdf.filesupport.richtext;

import vellavex.mdf.filesupport.IMDFResource;

import java.io.File;

import ru.jallezo.mdf.impl.MDFRichText;

public interface IRichTextResource extends IMDFResource {

	public MDFRichText getRichText();

	public File getRichTextFile();

}
