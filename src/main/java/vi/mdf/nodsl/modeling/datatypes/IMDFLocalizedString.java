package vi.mdf.nodsl.modeling.datatypes;

import java.util.Locale;

/**
 * Special Localized String. It allows storing strings valid in various locales
 * in one single MDF data field.
 *
 */
public interface IMDFLocalizedString extends IMDFLocalized<String> {

  /**
   * Retrieve String for specific locale
   *
   * @param locale
   *          to retrieve String for
   * @return localized value as string
   */
  public String toString(final Locale locale);
}
