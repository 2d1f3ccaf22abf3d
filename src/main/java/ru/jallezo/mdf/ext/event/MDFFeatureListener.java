package ru.jallezo.mdf.ext.event;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.DomainType;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedApiDomain;
import com.vector.annotations.publishedapi.PublishedMethod;

import java.util.EventListener;

/**
 * Published with changes forbidden: no method has a default, so adding, removing or renaming one
 * breaks every implementer. propertyChanged gets attribute and list changes alike.
 */
@PublishedApi(value = ChangePolicy.CHANGES_FORBIDDEN)
@PublishedApiDomain(DomainType.AUTOMATION_IF)
public interface MDFFeatureListener extends EventListener {

    /**
     * an property of the observed object has been changed, maybe also a list.
     */
    @PublishedMethod
    public void propertyChanged(MDFFeatureEvent evt);

    /**
     * informs about a removed element that was observed.
     */
    @PublishedMethod
    public void removed(MDFFeatureEvent pe);

    /**
     * informs about the elements created.
     */
    @PublishedMethod
    public void created(MDFFeatureEvent pe);

}
