/*
 * Restarts the workbench with new repositories and reports whether a reload is running.
 */
package ru.jallezo.mdf.ext.undo;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

public interface IWorkbenchRestarter
{
    void restart(Collection <MDFOutermostPackage> newRepos);
    boolean isDuringReload();
}
