package vi.mdf.nodsl.modeling.richtext;

import vellavex.mdf.filesupport.richtext.IRichTextResource;

import ru.jallezo.mdf.impl.MDFRichText;

/**
 * Is to be implemented by the class that transform resources provided by modesl (e.g. \MDFRichText) to a IRichTextResource.
 */
public interface IRichTextResourceBuilder {
	/**
	 * @return passed parameter resource represented as IRichTextResource
	 */
	public IRichTextResource getResource(MDFRichText resource);
}
