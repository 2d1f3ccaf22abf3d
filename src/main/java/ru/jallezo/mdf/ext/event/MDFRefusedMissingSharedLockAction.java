package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

public class MDFRefusedMissingSharedLockAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = 4501568606902075087L;

    public MDFRefusedMissingSharedLockAction(MDFObject sourceArtifact) {
        super(sourceArtifact);
    }
}
