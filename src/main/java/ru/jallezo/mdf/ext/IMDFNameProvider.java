package ru.jallezo.mdf.ext;

import vellavex.mm.impl.m2m.rm3.core.IM2MModelElement;

/**
 * Aggregates all functions for generically finding/setting names related to a model element and its proxy
 */
@Deprecated
public interface IMDFNameProvider {

    /**
     * The service key is the fully qualified interface name.
     */
    public static final String SERVICE_NAME = IMDFNameProvider.class.getName();

    public boolean canDetermineNameFor(IM2MModelElement modelElement);

    public String getName(IM2MModelElement data);

    public String setName(IM2MModelElement modelElement, String name);

    /**
     * Returns the input unchanged, so names pass through as they are unless an implementation
     * overrides this.
     */
    default public String makeValidName(String potentialInvalidName) {
        return potentialInvalidName;
    }


}
