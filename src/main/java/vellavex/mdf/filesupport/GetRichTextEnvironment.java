/*
 * Read options for rich text resources; it adds nothing to the shared base settings except fixing
 * the resource type.
 */
package vellavex.mdf.filesupport;

import vellavex.mdf.filesupport.richtext.IRichTextResource;

import java.util.Collection;

public class GetRichTextEnvironment extends AbstractGetFilesEnvironment<IRichTextResource>
{
	public GetRichTextEnvironment(Collection<IRichTextResource> toRead)
	{
		super(toRead);
	}
}
