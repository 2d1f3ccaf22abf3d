package ru.jallezo.mdf.ext;

import vellavex.mdf.deltamodel.ErrorRelevantArtifacts;

import com.elredor.generalStore.model.IMDFStructureInfo;

import java.util.Collection;

import ru.jallezo.mdf.impl.MDFRelationInfo;

import vi.status.nodsl.base.IResultStatus;

/**
 * TODO: Rename the word structured by hierarchically like in doc comment
 *
 * Offers methods to check synch for hierarchically organized artifacts. The
 * first element in the hierarchy is the outermost package and each artifact type has its own hierarchy, which is
 * implemented by the regarding checker. The outermost package is the single entry
 * point, because for different kind of artifacts (for example Model and Content)
 * there may be inheritance, and an artifact may be in one outermost package, but
 * out of another.
 * 
 * 
 */
public interface IMDFStructuredSyncChecker<T extends IMDFStructureInfo> {

    /**
     * Key for Model option to disable all structured synch check exceptions
     */
    public static final String DISABLE_ALL_STRUCTURE_CHECK_EXCEPTION = "disableAllStructureSyncCheckException";
    /**
     * These are model option keys, read back through the isStructureSync...Disabled methods.
     * Changing a string value leaves options already set under the old key without effect.
     */
    public static final String DISABLE_ALL_STRUCTURE_CHECK = "disableAllStructureSyncCheck";
    public static final String DISABLE_CHECK_MODEL_STATE = "disableModelStateCheckStructureSync"; 
    public static final String DISABLE_FILEBASED_MODEL_CONSTENCY_CHECK = "disableFilebasedModelConsistencyCheck";
    /**
     * The string's casing differs from the constant name, so set the option with this exact
     * string.
     */
    public static final String DISABLE_STRUCTURE_SYNC_CHECKS_ON_SERVER = "disableCommitStructureSyncChecksOnserver";
    
    /**
     * Creates a 'containerSpecific' {@link IMDFStructuredSyncCheckerArtifactSet}. This bag should
     * be used for this checker provided. Checkers should accept only their
     * own bags!
     * 
     * @return The ArtifactSet in a empty state.
     */
    IMDFStructuredSyncCheckerArtifactSet createArtifactSet();

    /**
     * Overload without ErrorRelevantArtifacts. Pass only sets created by this checker's
     * createArtifactSet, because checkers accept only their own bags.
     */
    IResultStatus<T> checkArtifactSet(IMDFStructuredSyncCheckerArtifactSet artifactSet,
                    boolean considerForeignObjects);

    /**
     * Compute hierarchical information for the given artifact set without resolving
     * errors which are related to artifacts specified in the given
     * {@link ErrorRelevantArtifacts}. This avoids artifacts being considered twice.
     * 
     * @param artifactSet
     * @param relevantArtifacts
     * @return
     */
    IResultStatus<T> checkArtifactSet(IMDFStructuredSyncCheckerArtifactSet artifactSet,
                    ErrorRelevantArtifacts relevantArtifacts, boolean considerForeignObjects);

    /**
     * Checks the whole package. checkOutermostPackageWitResult also tries to fill the status with
     * non-null values and takes no considerForeignObjects flag.
     */
    IResultStatus<T> checkOutermostPackage(
                    MDFOutermostPackage outermostPkg, boolean considerForeignObjects);
    
    /**
     * @param parentObject
     * @param relation
     * @param relinkObjectType
     * @return
     */
    public boolean denyCloneExternalRelation(MDFObject parentObject, MDFRelationInfo relation, String relinkObjectType);

    /**
     * Similar to checkOutermostPackage but tries to return non-null values in the result
     * status object.
     * 
     * @param outermostPkg
     * @return
     */
    IResultStatus<T> checkOutermostPackageWitResult(MDFOutermostPackage outermostPkg);

    /**
     * Returns the unique name for the structured sync check.
     * @return The unique name, which might be used in Messages and in Model options.
     */
    String getStructuredSyncIdentifier();

    /**
     * Determines wether checks for sync exceptions are disabled or not.
     * @param outermostPackage
     * @return
     */
    boolean isStructureSyncCheckExceptionDisabled(MDFOutermostPackage outermostPackage);

    /**
     * Determines wether checks in whole are disabled or not.
     * @param outermostPackage
     * @return
     */
    boolean isStructureSyncCheckDisabled(MDFOutermostPackage outermostPackage);

    /**
     * Retrieves type of the artifact on which there is inheritance hierarchy, because of 
     * state machine types. If the given artifact does not implement any of the types, the result
     * is null.
     * @param artifact
     * @return
     */
    MDFObject getTypeForArtifact(MDFObject artifact);

    /**
     * Returns the supported artifact types.
     * @return
     */
    Collection<Class<?extends MDFObject>> getSupportedTypeOfClasses();

    /**
     * Returns the set of types without a completely defined structure, i.e. for these types
     * there is no standard/fixed hierarchy necessary and the user can choose where to place
     * the artifact.
     * @return
     */
    Collection<Class<?extends MDFObject>> getTypesWithoutCompletelyDefinedStructure();
}
