package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * If a artifact is tried to access, that cannot be dynamically loaded from the gigaspace, then a class of this type
 * will be fired.
 * 
 *
 */
public class MDFRefusedDisabledDynamicLoadAction extends MDFRefusedActionEvent {

    private static final long serialVersionUID = -833160273962070914L;

    public MDFRefusedDisabledDynamicLoadAction(MDFObject sourceArtifact) {
        super(sourceArtifact);
    }

}
