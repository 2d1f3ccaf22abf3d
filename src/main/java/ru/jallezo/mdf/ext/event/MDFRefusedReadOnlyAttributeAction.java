package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFFeatured;

/**
 * 
 * Action which is fired when an object tried to modify an non writable attribute
 * 
 */
public class MDFRefusedReadOnlyAttributeAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = 2488227529140514703L;

    private String _attributeName = "";

    public MDFRefusedReadOnlyAttributeAction(MDFFeatured sourceArtifact, String attributeName) {
        super(sourceArtifact);
        _attributeName = attributeName;
    }

    @Override
    public synchronized String toString() {
        return super.toString() + "." + getAttributeName();
    }

    public String getAttributeName() {
        return _attributeName;
    }
}
