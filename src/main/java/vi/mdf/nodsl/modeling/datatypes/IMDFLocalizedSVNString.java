/*
 * Localized string that also reports one Locale through getSvnLocale.
 */
package vi.mdf.nodsl.modeling.datatypes;

import java.util.Locale;

public interface IMDFLocalizedSVNString extends IMDFLocalizedString {

  Locale getSvnLocale();

}
