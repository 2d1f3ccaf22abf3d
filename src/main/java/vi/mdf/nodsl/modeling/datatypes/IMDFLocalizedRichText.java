package vi.mdf.nodsl.modeling.datatypes;

import ru.jallezo.mdf.impl.MDFRichText;

/**
 * Marker inteface for localized rich text In essence it is just a regular
 * MDFRichText value.
 *
 */
public interface IMDFLocalizedRichText extends IMDFLocalized<MDFRichText> {

}
