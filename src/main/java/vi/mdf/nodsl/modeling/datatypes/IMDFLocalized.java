package vi.mdf.nodsl.modeling.datatypes;

import java.util.Collection;
import java.util.Locale;

/**
 * Generic localization interface. It allows storing values valid in
 * various locales in one single MDF data field.
 *
 * @param <T> Type of localized value
 */
public interface IMDFLocalized<T> {

  /**
   * Get all contained locales
   * @return list of locales contained in this localized string
   */
  public Collection<Locale> containedLocales();

  /**
   * get localized value for the given locale
   * @param locale to retrieve String for
   * @return content
   */
  public T getValue(final Locale locale);

}
