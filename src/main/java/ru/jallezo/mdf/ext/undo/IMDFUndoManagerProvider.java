/*
 * Single-method source of an MDFUndoManager for code that needs one.
 */
package ru.jallezo.mdf.ext.undo;

public interface IMDFUndoManagerProvider
{
    MDFUndoManager getUndoManager();
}
