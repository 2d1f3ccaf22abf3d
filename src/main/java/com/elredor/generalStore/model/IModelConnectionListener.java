package com.elredor.generalStore.model;

import org.eclipse.core.runtime.IStatus;

/**
 * Called before a model is disconnected. The implementation reports its outcome through the
 * returned IStatus.
 */
public interface IModelConnectionListener {
   /**
    * Override to react on the pre disconnect.
    * 
    * @param modelContext the current model context
    * @return the resulting status
    */
   IStatus preDisconnect(IModelContext modelContext);
}
