package com.elredor.generalStore.model;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Base interface for registering listeners for specific features. Implement this interface and register an
 * instance in {@link IFeatureChangeCallbackRegister}.
 *
 */
public interface IFeatureChangeCallback {
   /**
    * Method to get alive callbacks status.
    *
    * @param outermost
    *           outermost package to check.
    *
    * @return <code>true</code> if callback is active.
    */
   boolean isActive(final MDFOutermostPackage outermost);
}
