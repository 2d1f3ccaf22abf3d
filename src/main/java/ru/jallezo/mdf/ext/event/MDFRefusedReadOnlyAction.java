package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Action which is fired if an action was refused which tries to write on an object which is not writeable
 * 
 *
 */
public class MDFRefusedReadOnlyAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = 6922491856392605676L;

    public MDFRefusedReadOnlyAction(MDFObject sourceArtifact) {
        super(sourceArtifact);
    }
}
