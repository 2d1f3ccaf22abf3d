package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * 
 * A class of this type will be fired, if an attribute or relation of a {@link MDFObject} or object proxy
 * could not be accessed (read-only) due to missing rights. It implies, that the requesting TAccessType was &lt;= READ.
 * 
 *
 */
public class MDFRefusedFeatureAccessAction extends AbstractMDFRefusedFeatureAction {

    private static final long serialVersionUID = -361486512503191461L;

    public MDFRefusedFeatureAccessAction(MDFObject sourceArtifact, String feature) {
        super(sourceArtifact, feature);
    }

    
    @Override
    public MDFObject getSource() {
        return (MDFObject) super.getSource();
    }
}
