package ru.jallezo.mdf.ext;

import ru.jallezo.mdf.impl.MDFFeatureInfo;

/**
 * Passes a marker tag to a target object under a role name, and reports whether a feature carries
 * a passed-on marker.
 */
public interface IMDFMarkerPropagation {

    void propagate(MDFObject target, String roleName, MarkerAttributeTag mark);

    boolean hasPropagatedMarker(MDFObject mdfObject, MDFFeatureInfo feature);

}
