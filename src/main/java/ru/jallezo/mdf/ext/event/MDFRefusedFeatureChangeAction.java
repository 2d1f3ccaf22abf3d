package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

/**
 *
 * A class of this type will be fired, if an attribute or relation of a {@link MDFObject} or object proxy
 * could not be accessed (read-write).
 *
 */
public class MDFRefusedFeatureChangeAction extends AbstractMDFRefusedFeatureAction {

    private static final long serialVersionUID = -8324862833567799895L;

    public MDFRefusedFeatureChangeAction(MDFObject sourceArtifact, String feature) {
        super(sourceArtifact, feature);
    }

    @Override
	public MDFObject getSource() {
		return (MDFObject) super.getSource();
	}
}
