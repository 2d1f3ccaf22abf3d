package com.elredor.generalStore.model;

import java.util.List;

/**
 * Base interface for immediate registering listeners for specific features. Implement this interface,
 * register an instance in {@link IFeatureChangeCallbackRegister} and implement the functionality
 * appropriate to the actual needs in the method
 * {@link IImmediateFeatureChangeCallback#execute(FeatureChangeEvent)}.
 *
 */
public interface IImmediateFeatureChangeCallback extends IFeatureChangeCallback {
    /**
    * Execution of the implemented Callback.
    *
    * @param event
    *           the {@link FeatureChangeEvent} to handle.
    */
   void execute(FeatureChangeEvent event);

   /**
    * Executes this callback for multiple events. This implementation calls {@link #execute(FeatureChangeEvent)}
    * for every event, but can be overriden for improved performance.
    *
    * @param events List of events.
    */
   default void executeDelayedEvents(List<FeatureChangeEvent> events) {
      // Calls execute once per event in list order. An empty list does nothing, and an exception
      // from one event stops the remaining ones.
      events.forEach(this::execute);
   }
}
