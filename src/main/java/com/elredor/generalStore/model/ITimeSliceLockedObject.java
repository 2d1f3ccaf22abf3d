package com.elredor.generalStore.model;

/**
 * Something that is locked for a time slice.
 */
public interface ITimeSliceLockedObject {
}
