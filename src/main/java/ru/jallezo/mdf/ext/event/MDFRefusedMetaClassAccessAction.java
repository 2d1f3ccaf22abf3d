package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFFeatured;

/**
 * 
 * A class of this type will be fired, if a {@link MDFClassInfo} could not be accessed (read-only). It implies, that
 * the requesting TAccessType was &lt;= READ.
 * 
 *
 */
public class MDFRefusedMetaClassAccessAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = -750960783407874539L;

    public MDFRefusedMetaClassAccessAction(MDFFeatured sourceArtifact) {
        super(sourceArtifact);
    }

}
