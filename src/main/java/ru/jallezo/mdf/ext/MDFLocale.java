package ru.jallezo.mdf.ext;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;

import java.util.Locale;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * This interface is implemented by classes having a relation to a locale.
 */
@ReferencedByCodeGenerator(since = "?")
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public interface MDFLocale {
    /**
     * Returns language of the object.
     *
     * @return if a locale object is set then method returns language. Otherwise method returns <code>null</code>.
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    Locale mdfGetLanguage();

}
