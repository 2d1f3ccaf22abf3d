package ru.jallezo.mdf.ext;

/**
 * Per-checker bag of artifacts. Each registered artifact keeps its path, owner and association
 * name.
 */
public interface IMDFStructuredSyncCheckerArtifactSet {

    /**
     * Registers all defined artefacts in the bag. The defined
     * artifacts are filled together with a path.
     * 
     * @param obj
     *            A unique artifact object.
     * @param path
     *            The path of the artifact.
     */
    void registerArtifact(MDFObject obj, String path, MDFObject owner, String assocName);

    MDFOutermostPackage getOutermostPackage();
}
