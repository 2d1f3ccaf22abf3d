package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

public class MDFRefusedMissingLockAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = 5318679078495965318L;

    public MDFRefusedMissingLockAction(MDFObject sourceArtifact) {
        super(sourceArtifact);
    }
    
}
