/*
 * Contract for collecting undoable actions into an undo history bound to a repository. It supports
 * save points to roll back to, undo and redo replay over action lists, and hooks into the Eclipse
 * operation history. It extends MDFUndoManager, so each collector is also an undo context and
 * reports the executing, undoing and redoing states that its methods drive. SavePoint values
 * record a position in the collected actions together with an id string.
 */
package ru.jallezo.mdf.ext.undo;

import vellavex.utilities.ISafeAutoCloseable;
import vellavex.utilities.concurrent.ICallable;

import com.elredor.generalStore.utilities.GProgressMonitor;

import java.util.List;

import org.eclipse.core.commands.operations.IOperationHistory;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFAutoCloseable;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

public interface IMDFUndoActionsCollector extends MDFUndoManager, Cloneable
{
    /**
     * Policy values passed as the afterSavingPolicy argument of MDFUndoManager.runUnlogged; the
     * Auto variants of that method take no policy.
     */
    public enum PostAction
    {
        NONE, TO_NEXT_OPERATION, TO_LAST_OPERATION, AUTO;
    }

    /**
     * Value object whose three fields are set only by the constructors and read only through
     * getters, so a save point never changes after creation.
     */
    public class SavePoint
    {
        private int _actionIndex;
        private int _missingStateIndex;
        private String _uuid;
        
        /**
         * Leaves the missing-state index at 0, which is the same as calling the three-argument
         * form with 0.
         */
        public SavePoint(int actionIndex, String uuid)
        {
            _actionIndex = actionIndex;
            _uuid = uuid;
            _missingStateIndex = 0;
        }
        
        public SavePoint(int actionIndex, int missingStateIndex, String uuid)
        {
            _actionIndex = actionIndex;
            _uuid = uuid;
            _missingStateIndex = missingStateIndex;
        }
        
        public int getIndex()
        {
            return _actionIndex;
        }

        public String getUuid()
        {
            return _uuid;
        }

        public int getMissingStateIndex()
        {
            return _missingStateIndex;
        }
    }

    void setRepository(MDFOutermostPackage repository);

    SavePoint addSavePoint();

    void undoUntilLastSavePoint(SavePoint sp);

    boolean isSavePointValid(SavePoint sp);

    void clearUndoActions();

    void setSuspended(boolean isSuspended);

    /** 
     * Immediate transfer from suspended state into
     * executing state with optional enlisting.
     */
    ISafeAutoCloseable execWithSuspended();

    MDFAutoCloseable execute();

    List<MDFUndoableAction> getAndResetAtomicUndoActions(String uuid);

    int getCollectedUndoActionsCount();

    boolean canUndo();

    boolean canRedo();

    void undo(List<MDFUndoableAction> undoActions, List<MDFUndoableAction> redoActions, List<MDFUndoableAction> outMissingStateUndos);

    void redo(List<MDFUndoableAction> undoActions, List<MDFUndoableAction> redoActions, List<MDFUndoableAction> outMissingStateRedos);

    String startExecution();

    String startExecution(GProgressMonitor monitor);

    void stopExecution(GProgressMonitor monitor);

    void stopExecution();

    void executionFailed();

    MDFOutermostPackage getRepository();

    void flushUpdateEvents();

    <T, E extends Exception> T undoing(GProgressMonitor progressMonitor, ICallable<T, E> callable) throws E;
    
    <T, E extends Exception> T redoing(GProgressMonitor progressMonitor, ICallable<T, E> callable) throws E;
    
    public Object getAdapter(Class adapter);

    /**
     * These three take the same arguments and return type as the redo, undo and execute methods of
     * Eclipse IUndoableOperation, plus the operation itself.
     */
    IStatus proceedRedoing(final IUndoableOperation operation, IOperationHistory history, IAdaptable info);
    
    IStatus proceedUndoing(final IUndoableOperation operation, IOperationHistory history, IAdaptable info);

    IStatus proceedExecuting(final IUndoableOperation command, IOperationHistory history, IAdaptable info);

    boolean hasOperationsAfterSavepoint();

    /**
     * Removes (does not undo) the current last savepoint.
     * @throws NullPointerException if passed parameter is <code>null</code>
     */
    void removeLastSavePoint(SavePoint sp);

    /**
     * @return <code>null</code> if there was no exception
     */
    Exception getExceptionDuringUndoRedo();
    
    /**
     * Takes another Eclipse undo context; the collector is itself an IUndoContext through
     * MDFUndoManager, and that contract includes the matches method.
     */
    void addMatch(IUndoContext context);
    
    void removeMatch(IUndoContext context);

    void reset();
}
