package ru.jallezo.mdf.ext;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import ru.jallezo.mdf.impl.MDFAttributeInfo;

/**
 * The suppression covers the DISABLED anonymous implementation nested in this interface.
 */
@SuppressWarnings("PublicInnerClass")
public interface IMDFLocalizationSupport {

    MDFLocale getPrimaryLocale();

    /**
     * Return all available locales in this MDF model. Refers always to the primary locale "language column" even if
     * invoked on a translation product.
     * Includes the primary locale, if available.
     *
     * @return an immutable collection of locales. Never null.
     */
    Collection<MDFLocale> getAvailableLocales();

    boolean isLocalizable(Class<? extends MDFObject> interfaceClass, MDFAttributeInfo attribute);

    boolean isLocalizable(MDFClass<? extends MDFObject> interfaceClass, MDFAttributeInfo attribute);

    /**
     * Scans the available locales in order and returns the first whose language equals locale. A
     * null argument or no match gives null. Example: Locale.GERMAN matches a model locale with
     * language de but not one with de_DE, because Locale.equals also compares the country.
     */
    default MDFLocale getMDFLocale(Locale locale) {
        if (locale == null)
        {
            return null;
        }
        for (MDFLocale mdfLocale : getAvailableLocales())
        {
            Locale language = mdfLocale.mdfGetLanguage();

            // locale is known to be non-null here, so a null language from mdfGetLanguage simply
            // fails the match.
            if (locale.equals(language))
            {
                return mdfLocale;
            }
        }

        return null;
    }

    String getReadableLocalizationOverview();

    /**
     * Index-based lookup. DISABLED returns null for any index.
     */
    MDFLocale getMDFLocale(int index);

    void setPrimaryLocale(MDFLocale locale);

    void initializeLocalizableInModelCache();

    void resetCaches();

    /**
     * Provides a dummy {@link IMDFLocalizationSupport} to be used when there is no model localization. Essentially provides sensible no-op implementations.
     */
    public static final IMDFLocalizationSupport DISABLED = new IMDFLocalizationSupport() {
        // Every getter returns null, false or an empty value, and every setter does nothing.
        @Override
        public MDFLocale getPrimaryLocale() {
            return null;
        }

        @Override
        public Collection<MDFLocale> getAvailableLocales() {
            return Collections.emptySet();
        }

        @Override
        public boolean isLocalizable(Class<? extends MDFObject> interfaceClass, MDFAttributeInfo attribute) {
            return false;
        }

        // Overrides the default to return null at once. The scan would find nothing in the empty
        // set anyway.
        @Override
        public MDFLocale getMDFLocale(Locale locale) {
            return null;
        }

        @Override
        public MDFLocale getMDFLocale(int index) {
            return null;
        }

        @Override
        public String getReadableLocalizationOverview() {
            return "";
        }

        @Override
        public void setPrimaryLocale(MDFLocale locale) {
        }

        @Override
        public void initializeLocalizableInModelCache() {
        }

        @Override
        public boolean isLocalizable(MDFClass<? extends MDFObject> interfaceClass, MDFAttributeInfo attribute) {
            return false;
        }

        @Override
        public void resetCaches() {
        }

    };

}
