package ru.jallezo.mdf.ext;

/**
 * Chooses which association ends a delete removes. The constant docs give each scope.
 */
public enum DeletionKind {
    /**
     * delete shared and composite kinded association ends except those
     * related to metaobjects
     */
    DELETE_IN_CONTEXT,

    /**
     * delete shared and composite kinded association ends except those
     * related to metaobjects. If metaobjects' last instance is deleted,
     * delete the metaobject too.
     */
    DELETE_ALL,

    /**
     * delete association ends related to metaobjects
     */
    DELETE_REUSAGE,

}
