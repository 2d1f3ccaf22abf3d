package ru.jallezo.mdf.ext;

import java.util.List;

/**
 * Marker service collecting available context definition information from appropriate connection to a mdf model.
 */
public interface IMarkerService {

    /**
     * asocForward is typed Object, so any key is accepted with no compile-time check.
     */
    List<String> getMarkers(MDFObject mdfObject, Object asocForward);

    Object getDefaultValue(MDFObject mdfObject, Object asocForward);

    String getRoleName(MDFObject mdfObject);

    boolean isDefaultValueAvailableForAttribute(MDFObject mdfObject, String attributeName);

    boolean isDefaultValue(MDFObject mdfObject, MDFObject value);

}
