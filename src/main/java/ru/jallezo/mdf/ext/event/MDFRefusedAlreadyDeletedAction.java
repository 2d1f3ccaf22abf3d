package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * A class of this type will be fired, if a already deleted object is tried to access.
 * 
 *
 */
public class MDFRefusedAlreadyDeletedAction extends AbstractMDFFeaturedRefusedActionEvent {
    private static final long serialVersionUID = -1031764237939527773L;

    public MDFRefusedAlreadyDeletedAction(MDFObject sourceArtifact) {
        super(sourceArtifact);
    }

}
