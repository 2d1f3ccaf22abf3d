package ru.jallezo.mdf.ext;

/**
 * Callbacks for an operation's lifecycle; each defaults to doing nothing, so implementers override
 * only the ones they need.
 */
public interface IMDFOperationStartedFinishedListener {

    default void operationStarted() {};

    default void operationFinished() {};

    default void operationFinishedPostEvents() {};

    default void operationFailed() {};
}
