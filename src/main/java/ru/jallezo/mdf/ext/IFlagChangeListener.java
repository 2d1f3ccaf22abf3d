package ru.jallezo.mdf.ext;

import com.elredor.generalStore.model.IPersistable;

/**
 * Receives both direct and derived flag changes. Check the direct argument to tell them apart.
 */
public interface IFlagChangeListener {
    /**
     * Notifies the listener that a flag has been set or reset.
     * 
     * @param object
     *           the touched object
     * @param flag
     *           the flag
     * @param value
     *           true if set, false if reset
     * @param direct
     *           true if explicitly set, false if derived from other flags
     */
    public void notifyFlagSet(IPersistable object, int flag, boolean value, boolean direct);
}
