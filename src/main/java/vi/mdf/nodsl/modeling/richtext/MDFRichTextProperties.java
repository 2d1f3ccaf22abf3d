package vi.mdf.nodsl.modeling.richtext;

/**
 * Provides constant of specific properties which have to be serialized in order to save system the load for re-creatng specific values. 
 *
 */
public interface MDFRichTextProperties {
	/** The size of the font at the start of the basic area */
	static final String FONT_SIZE_FIRST_LINE = "fontSizeFirstLine";
}
