package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFFeatured;
import ru.jallezo.mdf.impl.MDFAttributeInfo;

/**
 * <p>
 * MDFFeatureEvent is fired when a MDFFeatureList is updated.
 * </p>
 * <p>
 * This event is of the type {@link MDFEventTypes#VALUE_CHANGED},
 * {@link MDFEventTypes#VALUE_ADDED} or {@link MDFEventTypes#VALUE_REMOVED}.
 * </p>
 * 
 *
 * 
 * @see MDFEventTypes
 * 
 */
public class MDFVolatileValueChangedCollectionEvent extends
		MDFVolatileFeatureEvent {

	private static final long serialVersionUID = -1605686609948233046L;

	public MDFVolatileValueChangedCollectionEvent(final MDFFeatured e,
			final MDFAttributeInfo attributeInfo, final int type,
			final Object removed, final Object added) {
		super(e, attributeInfo, type, removed, added);
	}
}
