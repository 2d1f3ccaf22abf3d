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
public class MDFVolatileFeatureEvent extends MDFFeatureEvent {


	private static final long serialVersionUID = 6064557977025224565L;

	public MDFVolatileFeatureEvent(final MDFFeatured e, final MDFAttributeInfo attributeInfo, final int type,
			final Object removed, final Object added) {
		super(e, attributeInfo, type, removed, added);
	}
}
