package ru.jallezo.mdf.ext.event;

/**
 * {@link MDFReadOnlyFeatureListener} is like a normal {@link MDFFeatureListener} with the difference that this class
 * marks a feature listener as read-only. This allows the MDF framework to ignore objects of this class, when performing
 * read-only transactions. For <b>write transactions</b> listeners of this class <b>are ignored</b> - it should not be
 * used for this purpose.
 * 
 *
 */
public interface MDFReadOnlyFeatureListener extends MDFFeatureListener {
	// does no decide - just marks it
}
