/*
 * Core undo-manager contract that enlists undoable actions and reports whether it is executing,
 * undoing, redoing, suspended or in an error state. It also runs callables or runnables outside
 * the undo log and notifies listeners when undo is flushed. Because it is an Eclipse IUndoContext,
 * it can tag operations in an operation history.
 */
package ru.jallezo.mdf.ext.undo;

import vellavex.utilities.IListenerRegistration;
import vellavex.utilities.concurrent.ICallable;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.runtime.IStatus;

import vi.status.nodsl.base.IResultStatus;

public interface MDFUndoManager extends IUndoContext
{
    void enlistUndo(MDFUndoableAction undoAction);
    
    void enlistMissingStateUndo(MDFUndoableAction undoAction);

    boolean isExecuting();

    boolean isRedoing();

    boolean isUndoing();

    /**
     * True as soon as any one of the three states holds; with all three false it returns false, so
     * an implementation only has to report each state.
     */
    default boolean isBusy()
    {
        return isExecuting() || isUndoing() || isRedoing();
    }
    
    boolean isInErrorState();

    boolean isProbablyOutOfTimelineChange();
    
    String getContextId();

    public <T, E extends Exception> IResultStatus<T> runUnloggedAuto(ICallable<T, E> runnable);
    
    /**
     * Callable variants wrap the result in an IResultStatus<T>, while the Runnable variants return
     * a plain IStatus. Only the non-Auto forms take a PostAction policy.
     */
    public <T, E extends Exception> IResultStatus<T> runUnlogged(ICallable<T, E> runnable, IMDFUndoActionsCollector.PostAction afterSavingPolicy);
    
    public IStatus runUnloggedAuto(Runnable runnable);

    public IStatus runUnlogged(Runnable runnable, IMDFUndoActionsCollector.PostAction afterSavingPolicy);

    public IStatus runUnloggedWithAutoLock(Runnable runnable);

    public IStatus runForDiagramSynchronization(Runnable runnable);

    public void notifyFlushUndo();

    public IListenerRegistration addFlushUndoListener(Runnable flushUndoListener);
    
    public boolean isSuspended();
}
