/*
 * Read-only view of a relation change with source and target, addition or removal, composition,
 * ordering and index, plus the underlying feature event and relation info.
 */
package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFRelationInfo;

public interface IRelationEvent {

    String getName();

    boolean isComposite();

    boolean isRemoved();

    MDFObject getTarget();

    MDFObject getSource();

    boolean isOrderRelevant();

    int getIndex();

    MDFFeatureEvent getMDFFeatureEvent();

    MDFRelationInfo getRelationInfo();

    boolean isAdded();

    MDFObject getRemovedValue();
}
