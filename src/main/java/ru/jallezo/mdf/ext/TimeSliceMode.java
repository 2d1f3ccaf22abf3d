/*
 * Lists three time-slice modes for choosing between sequential and parallel writing.
 */
package ru.jallezo.mdf.ext;

public enum TimeSliceMode {
    SEQUENTIAL_WRITE,

    PARALLEL_WRITE,

    PARALLEL_NO_COMMIT_SEQUENTIAL_WRITE
}
