package vellavex.mdf.mmregistry;

import vellavex.mdf.IDefaultValueHandler;
import vellavex.mdf.IOnlinecheckModelHandler;
import vellavex.mdf.IRelationCloneCallback;
import vellavex.mdf.IReuseUnitCloneCallback;
import vellavex.mdf.IsChangeableEvaluator;
import vellavex.mdf.artifactgrouping.ArtifactGroup;
import vellavex.mdf.artifactgrouping.IArtifactGroup;
import vellavex.mdf.checksum.IDiagramChecksumCalculator;
import vellavex.mdf.creation.IMDFObjectCreatorFactory;
import vellavex.mmregistry.IMetamodelIdentifier;
import vellavex.mmregistry.IMetamodelMetadata;

import com.elredor.generalStore.model.IFeatureChangeCallbackFactory;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefPackage;

import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.IHumanResourceSupport;
import ru.jallezo.mdf.ext.IMDFLocalizationSupport;
import ru.jallezo.mdf.ext.IMDFMarkerPropagation;
import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.ext.MDFReuseUnit;
import ru.jallezo.mdf.ext.MofModelPackage;
import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFRelationInfo;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;
import vi.mdf.nodsl.modeling.filesupport.IManagedFilesSupport;

/**
 * Metadata of a registered metamodel package.
 */
@ReferencedByCodeGenerator(since = "9.0.6")
public interface IMDFMetamodelMetadata extends IMetamodelMetadata {
  /**
   * The lowercase string constants below spell the same words as these enum names. Enum.valueOf is
   * case-sensitive, so converting a string to an enum value needs a case change first.
   */
  enum DomainMetaClassType {
    NONFUNCTIONAL, FUNCTIONAL
  };

  public static final String DOMAIN_META_CLASS_TYPE_NONFUNCTIONAL = "nonfunctional"; //$NON-NLS-1$

  public static final String DOMAIN_META_CLASS_TYPE_FUNCTIONAL = "functional"; //$NON-NLS-1$

  /**
   * This is a compile-time constant, so classes that use it hold a copy of the value.
   */
  public static final String METAMODEL_NAME_VERSION = "metamodel.nameversion"; //$NON-NLS-1$




  /**
   * Return the java class with the given full qualified name
   * 
   * @param className
   *          java class name
   * @return java class
   * @throws ClassNotFoundException
   */
  public Class<?> getClass(String className) throws ClassNotFoundException;



  /**
   * Returns the connected metamodel.
   * 
   * @return metamodel
   */
  public MofModelPackage getMetamodel();

  /**
   * Return default model set relative to the <Metamodel>-plugin
   * 
   * @return default model URL
   */
  public URL getDefaultModel();
  
  /**
   * Return default PREES base model set relative to the <Metamodel>-plugin
   * 
   * @return default model URL
   */
  public URL getDefaultPREEStoreModel();
  
  /**
   * Return the default ressource bundle.
   * 
   * @return resource bundle
   */
  public ResourceBundle getResourceBundle();

  /**
   * Returns an actual resource bundle for a given locale.
   */
  public ResourceBundle getResourceBundle(Locale locale);

  /**
   * Return a map of attributes and their defaults values, which are not intended to be serialized as part of the model.
   * 
   * @return map from attributes to volatile attribute config
   */
  public Map<MDFAttributeInfo, IVolatileConfig> getVolatileAttributesDefaultValues();

  /**
   * Return a file with a seed you might want to use for initial model creation.
   * 
   * @return URL to the file
   */
  public URL getInitialModel();


  /**
   * Returns the type of the DomainMetaClass or null if the metaclass is not a DomainMetaClass
   * 
   * @param metaClassName
   *          to check
   * @param identifier
   *          metamodel identifier
   * @return DomainMetaClassType
   */
  public DomainMetaClassType getDomainMetaClassType(String metaClassName, IMetamodelIdentifier identifier);



  /**
   * @return the RefClass for DomainMetaClasses
   */
  public Class<? extends RefClass> getDomainMetaClassesClass();

  public Collection<String> getMandatoryMetaClasses();

  public Collection<MDFObject> getObjectsToCreateWorkingCopies(MDFOutermostPackage rootPackage, String favoritesOwnerLogin);


  /**
   * Returns <b>false</b>, if a working copy shall not be supported for the given MDFObject, otherwise it returns <b>true</b>.
   * 
   * @param objectToCheck
   *          MDFObject
   * @param login
   *          String, login
   * @return <b>false</b>, if a working copy shall not be supported for the given MDFObject, otherwise <b>true</b>.
   */
  @Deprecated
  public default boolean supportsArtifactAsWorkingCopyArtifact(MDFObject objectToCheck, String login) {
    // The deprecated default always returns false and ignores both arguments, so working copy
    // support needs an override.
    return false;
  }

  /**
   * Returns a list of {@link MDFClass}es that indicate that the containing {@link MDFObject}s support a working copy
   * 
   * @return List of {@link MDFClass}es
   */
  public default Collection<Class<MDFClass<? extends MDFObject>>> getClassesSupportingWorkingCopies() {
    // The default is the immutable empty set, so callers must not add to the returned collection.
    return Collections.emptySet();
  };



  /**
   * Returns true if the identifier belongs to a metamodel that is dependent of this version.
   * It may returns <b>true</b> also for private metamodels.
   * Returning <b>true</b> means that runtime data of this version have to be migrated to the newer version of the specified metamodel identifier.
   * 
   * @param metamodelIdentifier
   * @return true, if metamodel identifier belongs to a dependent metamodel which application data is needed to be migrated
   */
  public boolean isDependentMetamodel(String metamodelIdentifier);

  /**
   * 
   * @return set of combined metamodel identifiers including inheritance and dependencies or combinations of both
   */
  public default Set<String> getDependentMetamodelIdentifiersInclusive() {
    // The immutable empty set is returned, so any attempt to modify it throws
    // UnsupportedOperationException.
    return Collections.emptySet();
  }

  /**
   * @param otherMetamodel
   *          the name of another metamodel
   * @return <ul>
   *         <li>true if the metamodel inherits from a metamodel
   *         <li>true if the metamodel is equal to the passed metamodel
   *         </ul>
   *         otherwise false
   */
  public boolean isInstanceOf(String otherMetamodel);

  /**
   * @param otherMetamodel
   *          the name of another metamodel
   * @return <ul>
   *         <li>true if the metamodel is equal to the passed metamodel
   *         </ul>
   *         otherwise false
   */
  public boolean isEqualTo(String otherMetamodel);

  public URL getBackendSyncTranslationTable();

  /**
   * Return <b>true</b> if the working copy of the given artifact has to be updated after applying a delta model having the set
   * properties applied to delta model elements.
   * 
   * @param artifact
   * @param properties
   * @return <b>true</b> if the working copy has to be updated.
   */
  public boolean isWorkingCopyUpdateRequired(MDFObject artifact, Map<String, Object> properties);

  /**
   * Return <b>true</b> if the working copy of the given artifact has to be updated after applying a delta model having the same
   * passed deltaModelId.
   * 
   * @param artifact
   * @param deltaModelId
   * @return <b>true</b> if the working copy has to be updated.
   */
  public boolean isWorkingCopyUpdateRequired(MDFObject artifact, String deltaModelId);

  public IMDFObjectCreatorFactory getMDFObjectCreatorFactory();

  public boolean supportsAuthority();

  public default boolean supportsProperty() {
    // Unlike most defaults here, property support is on unless an implementation returns false.
    return true;
  }

  /**
   * Gets a callback to execute metamodel-specific default value calculations.
   * 
   * @param rootPackage
   *          the rootPackage to get the session context values from
   * @return the default value handler for this metamodel
   */
  public IDefaultValueHandler newDefaultValueHandler(MDFOutermostPackage rootPackage);

  /**
   * @return the metamodel identifier
   */
  public String getIdentifier();

  /**
   * @return the location of the metamodel file as a URL
   */
  public URL getMetaModelURL();

  /**
   * 
   * @return the metamodel file name
   */
  public String getMetaModelFileName();


  public IsChangeableEvaluator getIsChangeableEvaluator();

  /**
   * 
   * @return a FeatureChangeCallbackFactory for the given strategy ID
   */
  public IFeatureChangeCallbackFactory getCallbackFactoryForStrategyID(String strategyID);

  /**
   * Declares IOException, so callers must catch it or declare it.
   */
  public Properties getRenameProperties() throws IOException;

  /**
   * Return an implementation of this interface if you want to support localization of attributes. On default, this support is
   * disabled.
   * 
   * @see IMDFLocalizationSupport
   * @param rootPackage
   */
  public default IMDFLocalizationSupport createLocalizationSupport(MDFOutermostPackage rootPackage) {
    // Ignores rootPackage and always returns the shared DISABLED instance.
    return IMDFLocalizationSupport.DISABLED;
  }

  /**
   * Returns the implementation for managing files
   * 
   * @return IManagedFilesSupport implementation
   */
  public default IManagedFilesSupport createManagedFilesSupport() {
    // Always returns the shared DEFAULT instance, whatever the metamodel.
    return IManagedFilesSupport.DEFAULT;
  }

  /**
   * Returns the artifacts that the given work artifact is composed by.
   * 
   * @param workArtifact
   */
  public default Collection<MDFObject> getWorkingCopyArtifacts(MDFObject workArtifact) {
    // The default ignores workArtifact and returns the immutable empty list.
    return Collections.emptyList();
  }


  /**
   * Returns a FileExtension {@link MDFClass} that can be used in the IMDFMetamodelMetadata#getWorkingCopyFileName method.
   * 
   * @see IMDFMetamodelMetadata#getWorkingCopyFileName
   * 
   * @param workArtifact
   *          given {@link MDFObject}
   * @return filex The FileExtension {@link MDFClass} for which a filename can be provided
   */
  public default Class<? extends MDFFile> getWorkingCopyFileType(MDFObject workArtifact) {
    // The default returns null, so callers must check the result before passing it on to
    // getWorkingCopyFileName.
    return null;
  }

  /**
   * Returns the fileName that should be used in the working copy for given FileExtension
   * 
   * @param mdfObject
   *          that has, e.g. an Id-Attribute that is also used as filename
   * @param file
   *          the file for which the filename should be returned
   * @param prefix
   *          prefix for the file name
   * @return the fileName to be used for the working copy
   */
  public default String getWorkingCopyFileName(MDFObject mdfObject, MDFFile file, String prefix) {
    // The default ignores all three arguments and returns null; a non-null file name comes only
    // from an override.
    return null;
  }

  /**
   * Returns the map of MDFClass names and corresponding attribute name that is used rename the uuid of a artifact value after
   * committing the artifact, may be empty (default)
   * 
   */
  public default Map<String, MDFAttributeInfo> getCommitUUIDAttributeNames() {
    // The immutable empty map is the default, so no UUID attribute is renamed after a commit
    // unless this is overridden.
    return Collections.emptyMap();
  }

  /**
   * Retrieve the rule engine to be called on cloning of a reuse unit when copying the relations
   * 
   * @param fromReuseUnit
   *          The {@link MDFReuseUnit} being cloned
   */
  public default IRelationCloneCallback getReuseUnitRelationCloneCallback(MDFReuseUnit fromReuseUnit) {
    // Returns null by default; callers must handle a missing callback.
    return null;
  }

  /**
   * Returns the provider for HumanResource-Ids for the SharedResources
   * 
   * @see IHumanResourceSupport
   */
  public default IHumanResourceSupport getHumanResourceSupport() {
    // Null unless overridden, so callers must check before using the provider.
    return null;
  }

  /**
   * Return an implementation of this interface in order to receive a informations about the cloning of elements in an
   * onLoadReuseUnit Rule.
   * 
   * @see IReuseUnitCloneCallback
   * @return the {@link IReuseUnitCloneCallback}
   */
  @ReferencedByCodeGenerator(since = "?")
  public default IReuseUnitCloneCallback getReuseUnitCloneCallback() {
    // The default returns null, meaning no clone notifications are delivered.
    return null;
  }

  /**
   * Returns the container provider for replace transformation type operations. See
   * {@link IDeltaModelReplaceTransformationTypeOfContainerProvider} for details.
   */
  public default IDeltaModelReplaceTransformationTypeOfContainerProvider getReplaceTypeOfContainerProvider() {
    // The default returns null; callers need a null check before calling
    // createContainerForAdditionalArtifacts.
    return null;
  }

  public default IDiagramChecksumCalculator getDiagramChecksumCalculator() {
    // Returns null by default; there is no checksum calculator unless an implementation overrides
    // this.
    return null;
  }

  /**
   * Absence is expressed through the Optional, unlike the null-returning defaults in this
   * interface.
   */
  public Optional<MDFRelationInfo> getDefaultCompositeParentRole(MDFOutermostPackage rootPackage, Class<? extends MDFObject> oldChild,
      Class<? extends MDFObject> newChild);

  /**
   * @return {@code true} for supporting the lower bound violation check
   */
  public default boolean supportLowerBoundViolationCheck() {
    // Off by default. isLowerBoundCheckWhiteListed is still abstract and must be implemented even
    // when this stays false.
    return false;
  }

  /**
   * SubModelContextKnowledge for Composite Hierarchy up- and down-stream regarding Packages as well as normal MDFImages
   * 
   * @return {@link ISubModelContextKnowledge} for the specific metamodel
   */
  public ISubModelContextKnowledge getSubModelContextKnowledge();

  /**
   * groups the children of the specific MDFObject
   * 
   * @param mdfObject
   *          content to group
   * @return {@link ArtifactGroup} of the grouped children
   */
  public ArtifactGroup<IArtifactGroup<MDFObject>> groupChildren(MDFObject mdfObject);

  /**
   * execute the SoftTransformationTypeOperation on the MDFObject
   * 
   * @param mdfObject
   *          to change for the registered metamodel
   * @return success of transformation
   */
  public IStatus executeSTOTypeUpdate(MDFObject mdfObject);

  public boolean isLowerBoundCheckWhiteListed(MDFRelationInfo relationInfo);

  public MDFOutermostPackage createOutermost();

  /**
   * @return the outermost package interface of the specific metamodel
   */
  public Class<? extends RefPackage> getOutermostPackageInterface();

  /**
   * @return name of the specific metamodel
   */
  public String getMetaModelName();

  /**
   * 
   * @return onlineCheckModelHandler based on the mdfMetamodel
   */
  public IOnlinecheckModelHandler getOnlinecheckModelHandler();

  /**
   * Returns a {@link IMDFMarkerPropagation}-Implementation if the metamodel supports it
   * 
   * @return Implementation of {@link IMDFMarkerPropagation} or <code>null</code> if metamodel doesn't support propagation
   */
  public default IMDFMarkerPropagation getMarkerPropagation() {
    // The default returns null, as the documentation states for metamodels without propagation.
    return null;
  }

  /**
   * Defines for which version this bundle can be built.
   * 
   * @return version
   */
  public String getTransitionalSupportVersion();

}
