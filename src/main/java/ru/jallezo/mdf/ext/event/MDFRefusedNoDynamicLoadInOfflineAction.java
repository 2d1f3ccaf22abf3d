package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

public class MDFRefusedNoDynamicLoadInOfflineAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = 4573962703454281390L;

    public MDFRefusedNoDynamicLoadInOfflineAction(MDFObject sourceArtifact) {
        super(sourceArtifact);
    }

}
