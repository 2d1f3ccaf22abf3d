package com.elredor.generalStore.model;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Base interface for a factory to create feature change callbacks for specific features. Implement this
 * interface and register an instance in {@link IFeatureChangeCallbackRegister}.
 * <p/>
 * Callbacks can be created specific for a certain {@link MDFOutermostPackage}.
 *
 */
public interface IFeatureChangeCallbackFactory {
   /**
    * Key for the id of a feature change callback.
    */
   public final static String ID = "id"; //$NON-NLS-1$

   /**
    * Key for the name of the corresponding metamodel.
    */
   public final static String METAMODEL = "metamodel"; //$NON-NLS-1$


   /**
    * Creates a callback for the given outermost package.
    *
    * @param outermost outermost package to create the callback for.
    *
    * @return the created callback.
    */
   IFeatureChangeCallback createFeatureChangeCallback(final MDFOutermostPackage outermost);
}
