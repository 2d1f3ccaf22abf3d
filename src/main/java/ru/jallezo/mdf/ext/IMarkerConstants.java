package ru.jallezo.mdf.ext;

/**
 * String constants naming the change marker, the default marker, the reuse-unit origin of a change
 * marker, and the foreign-submodel flag.
 */
public interface IMarkerConstants {

    public static final String CHANGE_MARKER = "ChangedMarker";
    public static final String DEFAULT_MARKER = "DefaultMarker";
    public static final String CHANGE_MARKER_ORIGIN_REUSE_UNIT = "ChangeMarkerOriginReuseUnit";
    public static final String IS_SUB_MODEL_FOREIGN = "IsSubModelForeign";

}
