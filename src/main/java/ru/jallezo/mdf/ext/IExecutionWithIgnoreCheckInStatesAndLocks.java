package ru.jallezo.mdf.ext;

/**
 * Handle for the execution of an operation over the MDF stack with
 * {@link Connection#ignoreCheckInStatesAndLocks(Map, Collection, boolean, boolean)}.
 * Obtained by calling {@link Connection#ignoreCheckInStatesAndLocksAutoclose(Map, Collection, boolean, boolean)} and
 * finally needs to be closed by calling {@link #close()}.
 *
 */
public interface IExecutionWithIgnoreCheckInStatesAndLocks extends IIgnoreCheckInStatesAndLocksResult, MDFAutoCloseable {
    // nothing to do here - extends the result interface and AutoCloseable interface
}
