package ru.jallezo.mdf.ext.event;

import vellavex.utilities.Pair;

import java.util.List;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * 
 * Allows to react on syncs. Sometimes we need to keep track of changed objects to react accordingly.
 *
 */
public interface MDFSyncContextOnlyListener {

    /**
     * 
     * The client does never see artifacts that are not in the scope, but cascading selects work with artifacts
     * that are not in the client scope.
     * @param contextOnlySync
     * This list contains pairs of an artifact that was deleted with an artifact that is instead in the scope.
     * It was an forward move.
     */
    void moveInContext(final List<Pair<MDFObject, MDFObject>> contextOnlySync);

    /**
     * 
     * Allows to register context only syncs.
     * @param contextOnlySync
     * Parameter is a collection of artifacts outside the scope that were changed.
     */

    void contextOnlySyncOccurred(final List<MDFObject> contextOnlySync);
}
