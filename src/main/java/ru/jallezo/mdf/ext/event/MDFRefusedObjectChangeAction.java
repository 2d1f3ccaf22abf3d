package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * A class of this type will be fired, if an object(!) could not be changed. Feature based access will not produce
 * such an event.
 * 
 *
 */
public class MDFRefusedObjectChangeAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = -5579174584445943685L;

    public MDFRefusedObjectChangeAction(MDFObject sourceArtifact) {
        super(sourceArtifact);
    }

}
