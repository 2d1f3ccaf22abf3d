package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFFeatured;

public class MDFRefusedCreationAccessAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = -8454006184830439131L;

    public MDFRefusedCreationAccessAction(MDFFeatured sourceArtifact) {
        super(sourceArtifact);
    }

}
