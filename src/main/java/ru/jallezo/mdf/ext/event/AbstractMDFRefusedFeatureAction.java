/*
 * Adds a feature name to a refused-action event on an MDFObject source; toString appends that name
 * to the inherited text.
 */
package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

public abstract class AbstractMDFRefusedFeatureAction extends AbstractMDFFeaturedRefusedActionEvent {

    private static final long serialVersionUID = -9018649614159469608L;

    private String _feature;

    public AbstractMDFRefusedFeatureAction(MDFObject sourceArtifact, String feature) {
        super(sourceArtifact);
        _feature = feature;
    }

    public String getFeature() {
        return _feature;
    }

    @Override
    public String toString() {
        // For feature "name" the result ends in "#name", and a null feature prints "#null".
        return super.toString() + "#" + getFeature();
    }
}
