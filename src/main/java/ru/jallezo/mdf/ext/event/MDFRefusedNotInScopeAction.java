package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFFeatured;

/**
 * A class of this type will be fired, if an artifact could not be accessed because it is not in the scope.
 * 
 *
 */
public class MDFRefusedNotInScopeAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = -4532424434999419311L;

    public MDFRefusedNotInScopeAction(MDFFeatured sourceArtifact) {
        super(sourceArtifact);
    }

}
