package com.elredor.generalStore.utilities;

/**
 * A monitor of the progress of an operation.
 */
public interface GProgressMonitor {
}
