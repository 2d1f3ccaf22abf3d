package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * A class of this type will be fired, if an object(!) could not be accessed. Feature based access will not produce
 * such an event. It implies, that the requesting TAccessType was &lt;= READ.
 * 
 *
 */
public class MDFRefusedObjectAccessAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = 2004234571138134898L;

    public MDFRefusedObjectAccessAction(MDFObject sourceArtifact) {
        super(sourceArtifact);
    }

}
