package ru.jallezo.mdf.ext;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedField;
import com.vector.annotations.publishedapi.PublishedMethod;

import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

import javax.jmi.reflect.RefClass;

import org.eclipse.core.runtime.IProgressMonitor;

import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFFeatureInfo;
import ru.jallezo.mdf.impl.MDFRelationInfo;

import vi.annotations.nodsl.base.MetricAPI;
import vi.mdf.nodsl.base.ReferencedByCodeGenerator;
import vi.mdf.nodsl.modeling.conditions.MDFCondition;

/**
 * Extended <code>RefClass</code> interface providing access to MDF specific metamodel functionality.
 *
 * @param <T>
 * 		specific {@link MDFObject} sub class.
 */
@MetricAPI
@ReferencedByCodeGenerator(since = "?")
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public interface MDFClass<T extends MDFObject> extends RefClass, MDFFeatured {

    /**
     * AttributeInfo for the UUID attribute.
     */
    @MetricAPI
    @PublishedField
    MDFAttributeInfo UUID_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(4, "UUID", null, null,
            MDFPrimitiveType.STRING, null, null, (obj) -> {
                // The reader and writer work on any object, so UUID applies to every metaclass.
                // Like XMIID below, it carries the IMPLICIT tag, while the file attributes further
                // down are INTERNAL.
                return obj.getUUID();
            }, (o, u) -> {
                // The value is cast to String, so a non-String value fails with
                // ClassCastException. Null passes the cast and reaches setUUID unchanged.
                o.setUUID((String) u);
            }, EnumSet.of(MDFTag.IMPLICIT));

    /**
     * AttributeInfo for the XMIID attribute.
     */
    @MetricAPI
    @PublishedField
    MDFAttributeInfo XMIID_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(5, "XMIID", null, null,
            MDFPrimitiveType.STRING, null, null, (obj) -> {
                // This has the same shape as the UUID info: no cast on read and a String cast on
                // write.
                return obj.getXMIID();
            }, (o, xmiid) -> {
                // A non-String value fails the cast with ClassCastException before setXMIID is
                // called.
                o.setXMIID((String) xmiid);
            }, EnumSet.of(MDFTag.IMPLICIT));

    /**
     * The AttributeInfo for the nameUniquenessSuffix.
     */
    @MetricAPI
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    MDFAttributeInfo NAME_UNIQUENESS_SUFFIX_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(1, "nameUniquenessSuffix", null,
            null, MDFPrimitiveType.STRING, null, null, (obj) -> {
                // Unlike the other infos here, this one carries LAZY_FEATURE next to INTERNAL.
                return obj.getNameUniquenessSuffix();
            }, (o, s) -> {
                o.setNameUniquenessSuffix((String) s);
            }, EnumSet.of(MDFTag.INTERNAL, MDFTag.LAZY_FEATURE));

    /**
     * attribute info for MDFFile attribute checkSum
     */
    @MetricAPI
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    MDFAttributeInfo CHECK_SUM_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(0, MDFFile.CHECK_SUM, null, null,
            MDFPrimitiveType.STRING, null, null, (file) -> {
                // The name comes from MDFFile.CHECK_SUM, a String literal constant. It is inlined
                // at compile time, so reading it here does not initialize MDFFile.
                // MDFFile.FILE_INTERNAL_ATTRIBUTE_INFOS reads these fields in turn, so making
                // those names non-constant would set up an initialization cycle between the two
                // interfaces. The reader casts to MDFFile, so using this info on any other object
                // throws ClassCastException.
                return ((MDFFile) file).getCheckSum();
            }, (file, checkSum) -> {
                ((MDFFile) file).setCheckSum((String) checkSum);
            }, EnumSet.of(MDFTag.INTERNAL));
    /**
     * attribute info for MDFFile attribute fileLastModificationTime
     */
    @MetricAPI
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    MDFAttributeInfo FILE_LAST_MODIFICATION_TIME_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(0, MDFFile.FILE_LAST_MODIFICATION_TIME, null, null, MDFPrimitiveType.DATE, null, null, (file) -> {
        // The reader only works on MDFFile objects. A written value must be a java.util.Date or
        // null, since the write casts it to Date.
        return ((MDFFile) file).getFileLastModificationTime();
    }, (file, val) -> {
        ((MDFFile) file).setFileLastModificationTime((Date) val);
    }, EnumSet.of(MDFTag.INTERNAL));
    /**
     * attribute info for MDFFile attribute fileCreationTime
     */
    @MetricAPI
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    MDFAttributeInfo FILE_CREATION_TIME_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(0, MDFFile.FILE_CREATION_TIME, null, null, MDFPrimitiveType.DATE, null, null, (file) -> {
        // The same rules apply as for the modification time: an MDFFile-only reader and a Date
        // cast on write.
        return ((MDFFile) file).getFileCreationTime();
    }, (file, val) -> {
        ((MDFFile) file).setFileCreationTime((Date) val);
    }, EnumSet.of(MDFTag.INTERNAL));
    /**
     * attribute info for MDFFile attribute origFileName
     */
    @MetricAPI
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    MDFAttributeInfo ORIG_FILE_NAME_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(0, MDFFile.ORIG_FILE_NAME, null, null, MDFPrimitiveType.STRING, null, null, (file) -> {
        // This is only valid for MDFFile objects, and a non-String value fails the cast on write.
        return ((MDFFile) file).getOrigFileName();
    }, (file, fileName) -> {
        ((MDFFile) file).setOrigFileName((String) fileName);
    }, EnumSet.of(MDFTag.INTERNAL));
    /**
     * attribute info for MDFFile attribute fileID
     */
    @MetricAPI
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    MDFAttributeInfo FILE_ID_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(0, MDFFile.FILE_ID, null, null, MDFPrimitiveType.STRING, null, null, (file) -> {
        // The reader goes through getFileID, which is declared to possibly return null.
        return ((MDFFile) file).getFileID();
    }, (file, fileId) -> {
        ((MDFFile) file).setFileID((String) fileId);
    }, EnumSet.of(MDFTag.INTERNAL));
    /**
     * attribute info for MDFFile attribute fileSize
     */
    @MetricAPI
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    MDFAttributeInfo FILE_SIZE_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(0, MDFFile.FILE_SIZE, null, null, MDFPrimitiveType.LONG, null, Long.valueOf(0), (file) -> {
        // The long from getFileSize is boxed to Long on read. On write the value must be a Long:
        // an Integer such as 42 fails the cast. Null passes the cast but then fails with
        // NullPointerException when it is unboxed for setFileSize(long). Long.valueOf(0) is passed
        // as the default.
        return ((MDFFile) file).getFileSize();
    }, (file, fileSize) -> {
        ((MDFFile) file).setFileSize((Long) fileSize);
    }, EnumSet.of(MDFTag.INTERNAL));

    /**
     * attribute info for MDFFile attribute inferredIdentity
     */
    @MetricAPI
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    MDFAttributeInfo INFERRED_IDENTITY_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(128, MDFFile.INFERRED_IDENTITY, null, null, MDFPrimitiveType.STRING, null, null, (file) -> {
        // This is read and written as a String on MDFFile objects only, because the reader casts
        // its argument to MDFFile.
        return ((MDFFile) file).getInferredIdentity();
    }, (file, inferredIdentity) -> {
        ((MDFFile) file).setInferredIdentity((String) inferredIdentity);
    }, EnumSet.of(MDFTag.INTERNAL));

    /**
     * The AttributeInfo for the isDerivative flag.
     */
    @MetricAPI
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    MDFAttributeInfo IS_DERIVATIVE_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(2, "isDerivative", null, null,
            MDFPrimitiveType.BOOLEAN, null, Boolean.FALSE, (obj) -> {
                // Unlike the file attributes, this applies to every object. Boolean.FALSE is
                // passed as the default.
                return obj.isDerivative();
            }, (o, b) -> {
                // A non-Boolean value fails the cast with ClassCastException.
                o.setDerivative((Boolean) b);
            }, EnumSet.of(MDFTag.INTERNAL));
    /**
     * Attribute info for MDFFile attribute isLocallyChanged
     */
    @MetricAPI
    @PublishedField
    @ReferencedByCodeGenerator(since = "10.5.0")
    MDFAttributeInfo IS_LOCALLY_CHANGED_ATTRIBUTE_INFO = new MDFAttributeInfo.MDFObjectAttributeInfo(83, MDFFile.IS_LOCALLY_CHANGED,
            null, null, MDFPrimitiveType.BOOLEAN, null, Boolean.FALSE, (file) -> {
        // setLocallyChanged takes a primitive boolean, so writing null fails with
        // NullPointerException when the value is unboxed. A non-Boolean value fails the cast
        // first. Boolean.FALSE is passed as the default.
        return ((MDFFile) file).isLocallyChanged();
    }, (file, val) -> {
        ((MDFFile) file).setLocallyChanged((Boolean) val);
    }, EnumSet.of(MDFTag.INTERNAL));

    /**
     * Returns the class object of the
     * <code>RefObject</code>
     * interface belonging to this
     * <code>RefClass</code>
     * .
     * @return the class object of the reflective interface belonging to this
     *         class
     */
    @MetricAPI
    @PublishedMethod
    Class<T> mdfGetInstanceInterfaceClass();

    /**
     * Returns the <code>MDFTag</code>'s for this type.
     *
     * @return EnumSet<MDFTag>.
     */
    @PublishedMethod
    EnumSet<MDFTag> mdfGetTags();

    /**
     * Returns the cached names of the type-of relations of this metaclass.
     *
     * @return Set<String> of relation names
     */
    @KeepSecretFromPublishedApi
    Set<String> mdfGetCachedTypeOfRelationNames();

    /**
     * Returns the cached names of the opposite type-of and role relations of this metaclass.
     *
     * @return Set<String> of relation names
     */
    @KeepSecretFromPublishedApi
    Set<String> mdfGetCachedOppositeTypeOfAndRoleRelationNames();

    /**
     * Returns the relation info of the relation name given or null if it can't be resolved.
     *
     * @param relationName
     * 		name of the relation
     * @return MDFRelationInfo relation info or null if not found.
     */
    @MetricAPI
    @PublishedMethod
    MDFRelationInfo mdfGetRelationInfo(String relationName);

    /**
     * Returns the attribute info of the attribute name given or null if it can't be resolved.
     *
     * @param attributeName
     * 		name of the attribute
     * @return MDFAttributeInfo attribute info or null if not found.
     */
    @MetricAPI
    @PublishedMethod
    MDFAttributeInfo mdfGetAttributeInfo(String attributeName);

    /**
     * Returns the <code>MDFFeatureInfo</code> object for the given feature name, as long as this metatype declares a feature of this name.
     * @param featureName the feature to be looked up
     * @return the feature with the given name
     */
    @MetricAPI
    @PublishedMethod
    MDFFeatureInfo mdfGetFeatureInfo(String featureName);

    /**
     * Returns the <code>MDFFeatureInfo</code> object for the given feature name, <em>if</em> it exists at this metatype.
     * @param featureName the feature to be looked up
     * @return the feature with the given name or <code>null</code> if the feature is not declared at this metatype.
     */
    @MetricAPI
    @PublishedMethod
    MDFFeatureInfo mdfGetFeatureInfoIfFeatureExists(String featureName);

    /**
     * Creates a new instance of the managed class.
     *
     * @return T the new instance of the managed class.
     */
    @KeepSecretFromPublishedApi
    T newInstance();

    /**
     * Returns the namespace uri of the given attribute, relation or Operation.
     *
     * @param featureName
     * 		name of the feature, attribute, relation or Operation.
     * @return String namespace uri of the feature.
     */
    @KeepSecretFromPublishedApi
    String mdfGetNSUriOfFeature(String featureName);

    /**
     * Returns the mofname of the metatype.
     *
     * @return the metatype's mofname.
     */
    @KeepSecretFromPublishedApi
    String mdfGetMofName();

    /**
     * The method returns the qualified mofname of the metatype, returning the namespace uri and the mofname concatenated with a '#'
     *
     * @return the metatype's qualified mofname.
     */
    @KeepSecretFromPublishedApi
    String mdfGetQualifiedMofName();

    /**
     * Informs if a change in the instance has to propagate to its owner.
     *
     * @return <code>true</code> if so, <code>false</code> otherwise.
     */
    @KeepSecretFromPublishedApi
    boolean isPropagateChangeToParent();

    /**
     * Returns all attribute infos of this metaclass, including the infos from supertypes.
     *
     * @return array containing the attributes - never null.
     */
    @KeepSecretFromPublishedApi
    MDFAttributeInfo[] mdfGetAttributeInfos();

    /**
     * Returns all relationship infos of this metaclass, including the infos from supertypes.
     * @return array containing the relationships - never null.
     */
    @KeepSecretFromPublishedApi
    MDFRelationInfo[] mdfGetRelationInfos();

    /**
     * returns true iff this metatype or a parent prohibits binary files.
     * In that case, attributes of this metatype shall not be of type MDFJavaType.BYTE_ARRAY.
     *
     * @return true iff binary files are prohibited.
     */
    @KeepSecretFromPublishedApi
    boolean mdfProhibitsFiles();

    /**
     * Returns the serialization classifier
     * <code>DEFAULT</code>
     * or
     * <code>ABSTRACT</code>
     * for this metatype.
     *
     * @return short value of <code>DEFAULT</code> or <code>ABSTRACT</code>
     */
    @KeepSecretFromPublishedApi
    short mdfGetSerializationClassifier();

    /**
     * Returns all instances of this class, only instances of exactly this class are returned.
     * <p>
     * If existing files in a model should not be loaded, consider to use {@link #refAllOfType(IProgressMonitor)} instead.
     * <p>
     * <b>Note:</b> This method triggers loading of all instances of this class.
     *
     * @return all instances of the given class.
     */
    @Override
    @MetricAPI
    @PublishedMethod
    Collection<T> refAllOfType();

    /**
     * Returns already loaded instances of this class, only instances of exactly this class are returned.
     * <p>
     * <b>Note:</b> This method does not trigger loading of files of the model but returns only already loaded elements.
     *
     * @return already loaded instances of the given class.
     */
    @Override
    @KeepSecretFromPublishedApi
    Collection<T> refAllLoadedOfType();

    /**
     * Returns all instances of the class, with subclass instances included.
     * <p>
     * If existing files in a model should not be loaded, consider to use {@link #refAllOfType(IProgressMonitor)} instead.
     * <p>
     * <b>Note:</b> This method triggers loading of all instances of the given class.
     *
     * @return all instances of the given class and all of their subclasses.
     */
    @Override
    @MetricAPI
    @PublishedMethod
    Collection<T> refAllOfClass();

    /**
     * Returns all instances of this class, only instances of exactly this class are returned.
     * <p>
     * In constrast to {@link #refAllOfType()}, open of existing files is not triggered automatically.
     * <p>
     * If a progress monitor is provided, the user is also warned before files are opened.
     *
     * @param monitor
     * 		an instance of {@link IProgressMonitor}. The progress monitor is allowed to be null, in this case the user is not warned before any file is opened.
     * @return all instances including only loaded instances of the given class.
     */
    @KeepSecretFromPublishedApi
    Collection<T> refAllOfType(IProgressMonitor monitor);

    /**
     * Returns the predefined condition of this class or <code>null</code> if the condition is not available.
     *
     * @param conditionName
     * 		name of the condition
     * @return MDFCondition or null if condition is not available for this class
     */
    @KeepSecretFromPublishedApi
    MDFCondition mdfGetCondition(String conditionName);

    /**
     * Returns the relation info related to the type authority.
     *
     * @return MDFRelationInfo
     */
    @KeepSecretFromPublishedApi
    MDFRelationInfo mdfGetTypeAuthorityRelation();

    /**
     * Checks whether loading of this class is deferred.
     *
     * @return <code>true</code> if loading will be triggered on next access to the class , <code>false</code> otherwise.
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsTriggeredLazyLoading();

    /**
     * Checks if an attribute can be localized in the model.
     *
     * @param attributeInfo
     * 		attribute to be checked
     * @return true if the attribute can be localized in the model
     */
    @KeepSecretFromPublishedApi
    boolean isLocalizableInModel(MDFAttributeInfo attributeInfo);

    /**
     * Gets the default value of a given feature.
     *
     * @param featureName
     * 		The name of the feature
     * @return The default value of the feature
     */
    @KeepSecretFromPublishedApi
    Object getDefaultValue(String featureName);

    /**
     * Method returns the relation info of the abstraction relation.
     *
     * @return the relation info of the abstraction relation.
     */
    @KeepSecretFromPublishedApi
    MDFRelationInfo mdfGetRelationInfoForAbstraction();

    /**
     * Method returns the relation info of the specialization relation.
     *
     * @return the relation info
     */
    @KeepSecretFromPublishedApi
    MDFRelationInfo mdfGetRelationInfoForSpecialization();

    /**
     * Method returns the name attribute of the meta type.
     *
     * @return the name attribute
     */
    @KeepSecretFromPublishedApi
    MDFAttributeInfo mdfGetNameAttribute();

    /**
     * Method returns the contextName attribute of the meta type.
     *
     * @return the contextName attribute
     */
    @KeepSecretFromPublishedApi
    MDFAttributeInfo mdfGetContextNameAttribute();

    /**
     * Method returns the relation info of the integration target candidate
     * relation.
     *
     * @return the relation info
     */
    @KeepSecretFromPublishedApi
    MDFRelationInfo mdfGetRelationInfoForIntegrationTargetCandidate();

    /**
     * Method returns the relation info of the integration sources relation.
     *
     * @return the relation info
     */
    @KeepSecretFromPublishedApi
    MDFRelationInfo mdfGetRelationInfoForIntegrationSources();

    /**
     * Method returns a collection of all features having
     * 'forceCopyForReuseUnit' set to true.
     *
     * @return MDFFeatureInfo collection
     */
    @KeepSecretFromPublishedApi
    Collection<MDFFeatureInfo> mdfGetFeaturesWithForceCopyForReuseUnit();

    /**
     * Checks whether this class or its subclass declares attributes with default values.
     *
     * @return {@code true} iff at least one attribute declared by this or a sub-class has an explicit default value
     */
    @KeepSecretFromPublishedApi
    boolean hasDefaultValues();

}
