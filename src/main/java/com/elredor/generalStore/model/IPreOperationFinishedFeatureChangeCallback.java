package com.elredor.generalStore.model;

import java.util.List;

/**
 * Base interface for delayed registering listeners for specific features. Implement this interface,
 * register an instance in {@link IFeatureChangeCallbackRegister} and implement the functionality
 * appropriate to the actual needs in the method
 * {@link IPreOperationFinishedFeatureChangeCallback#execute(List)}.
 * <p/>
 * Such a callback is executed for all events of an operation at once.
 *
 */
public interface IPreOperationFinishedFeatureChangeCallback extends IFeatureChangeCallback {
   /**
    * Execution of the implemented Callback.
    *
    * @param changes
    *           A collection of the events of an operation.
    */
   void execute(List<FeatureChangeEvent> changes);
}
