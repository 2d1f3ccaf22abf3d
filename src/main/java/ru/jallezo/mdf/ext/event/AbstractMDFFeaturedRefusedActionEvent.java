/*
 * Base for refused-action events whose source is an MDFFeatured artifact; getSource casts the
 * stored source back to that type.
 */
package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFFeatured;

public abstract class AbstractMDFFeaturedRefusedActionEvent extends MDFRefusedActionEvent {

    private static final long serialVersionUID = 2106914914836531231L;

    public AbstractMDFFeaturedRefusedActionEvent(MDFFeatured sourceArtifact) {
        super(sourceArtifact);
    }

    @Override
    public MDFFeatured getSource() {
        return (MDFFeatured) super.getSource();
    }

}
