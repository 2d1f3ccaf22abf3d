/*
 * Extends the JMI RefBaseObject with two MDF accessors: one returns the object's interface class
 * and the other returns the outermost package the object belongs to.
 */
package ru.jallezo.mdf.ext;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedMethod;

import javax.jmi.reflect.RefBaseObject;

import vi.annotations.nodsl.base.MetricAPI;
import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "?")
@MetricAPI
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public interface MDFBaseObject extends RefBaseObject {
    /**
     * Returns a raw Class. It is marked to stay out of the published API, while the
     * outermost-package accessor is published.
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    Class mdfGetInterfaceClass();

    @ReferencedByCodeGenerator(since = "?")
    @MetricAPI
    @PublishedMethod
    MDFOutermostPackage mdfGetOutermostPackage();
}
