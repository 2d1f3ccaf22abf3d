package ru.jallezo.mdf.ext;

import java.util.EventListener;

import ru.jallezo.mdf.ext.event.MDFBranchEvent;

/**
 * Event listener that is called through branchChanged and receives an MDFBranchEvent.
 */
public interface IMDFBranchChangedListener extends EventListener {

    public void branchChanged(MDFBranchEvent evt);

}
