package ru.jallezo.mdf.ext.undo;

public interface MDFUndoableAction
{
    /**
     * Undo Action
     */
    void undo();
    /**
     * Reverse Undo Action
     */
    void redo();
    
    /**
     * Defaults to false, so an action counts as model-changing only if it overrides this.
     */
    default public boolean isChangingModel(){
        return false;
    }
}
