/*
 * Declares a reader that yields RichTextData, either read from an MDFRichText or restored from
 * plain text.
 */
package vi.mdf.nodsl.modeling.richtext;

import java.util.Map;

import ru.jallezo.mdf.impl.MDFRichText;

/**
 * Provides a service to read a richText.
 *
 */
public interface IRichTextReader {
	RichTextData readRichTextData(MDFRichText richText, boolean isLoadFromRepositoryCheckRequired, Map<String, MDFRichText> relaredRichTexts);
	/**
	 * Takes all its inputs from the one environment object.
	 */
	RichTextData restoreRichTextFromPlainText(RestoreRichTextFromPlainTextEnvironment env);
}
