package ru.jallezo.mdf.ext;

/**
 * Lets services declare the single metamodel they support, identified by a string.
 */
public interface IMDFMetamodelDependent {
    /**
     * Returns the supported metamodel.
     * 
     * @return the supported metamodel.
     */
    String getSupportedMetamodel();
}
