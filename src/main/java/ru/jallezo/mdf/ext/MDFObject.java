package ru.jallezo.mdf.ext;

import vellavex.core.mm.container.MContainer;
import vellavex.mdf.ICloneEnvironment;
import vellavex.mdf.MDFObjectProxyKind;
import vellavex.mm.impl.m2m.rm3.core.IM2MModelElement;

import com.elredor.generalStore.model.ICheckoutable;
import com.elredor.generalStore.model.IPersistable;
import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepInterfacesSecretFromPublishedApi;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedField;
import com.vector.annotations.publishedapi.PublishedMethod;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Stream;

import javax.jmi.model.AttributeKind;
import javax.jmi.reflect.RefObject;

import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFFeatureInfo;
import ru.jallezo.mdf.impl.MDFReference;
import ru.jallezo.mdf.impl.MDFReferenceIteratorKind;
import ru.jallezo.mdf.impl.MDFRelationInfo;

import vi.annotations.nodsl.base.MetricAPI;
import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Basic MDF object interface.
 * <p>
 * All MDF objects implement this interface. In difference to RefObject, it provides mdfXXX methods instead of refXXX methods.
 */
@MetricAPI
@ReferencedByCodeGenerator(since = "?")
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
@KeepInterfacesSecretFromPublishedApi({ IM2MModelElement.class,
                                               ICheckoutable.class,
                                               IPersistable.class })
public interface MDFObject extends RefObject, MDFFeatured,
   IM2MModelElement, ICheckoutable, IPersistable
{
    // the following suffix will be appended to the name of every newly(!) created Artifact by MDF, if applicable
    // used e.g. to solve duplicate name problems
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    String NAME_UNIQUENESS_SUFFIX = "nameUniquenessSuffix";

    // This is the name constant for the derivative flag that isDerivative() and
    // setDerivative(boolean) expose. It is published and referenced by the code generator, and the
    // interface only allows additions, so changing the string would break existing callers and
    // generated code.
    @PublishedField
    @ReferencedByCodeGenerator(since = "?")
    String IS_DERIVATIVE = "isDerivative";

    // Unlike the other name constants, this string carries a "Flag" suffix, so it does not match
    // the accessor name mdfIsCheckedOut(). Callers should refer to the constant instead of
    // spelling the name themselves. It is published and the interface only allows additions, so
    // its value must stay as it is.
    @PublishedField
    String IS_CHECKED_OUT = "isCheckedOutFlag";


    /**
     * Gets the name of the MDF feature representing the immediate composite (==parent ==container)
     * <p>
     * Returns null if the MDF object has no immediate composite
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    String mdfGetImmediateCompositeAttribute();

    // Typed counterpart of the deprecated, string-based mdfGetImmediateCompositeAttribute(). It
    // carries the relation metadata rather than only the feature name, and unlike that method it
    // is not deprecated.
    @KeepSecretFromPublishedApi
    MDFRelationInfo mdfGetImmediateCompositeRelationInfo();

    /**
     * Returns the set of contained elements (may be empty).
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    Set<MDFObject> mdfGetElementContents();

    /**
     * Returns true if the object contains any elements that are currently set to invisible and false otherwise.
     */
    @KeepSecretFromPublishedApi
    boolean mdfContainsInvisbleElementContents();

    /**
     * Returns the number of element contents.
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    int mdfGetElementContentSize();

    /**
     * Returns the set of contained loaded elements (may be empty).
     * <p/>
     * This method gives all objects which are aggregated by the composition. There is no deeper searching, e.g. if
     * composition is only needed by a child.
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    Set<MDFObject> mdfGetLoadedElementContents();

    /**
     * Returns true if the object is marked as removed (in the scope of the current ChangeSet/Delta) and false otherwise.
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsRemoved();

    /**
     * @return true, if this element is marked as 'obsolete' and false otherwise
     * @see #mdfSetIsObsolete(boolean)
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsObsolete();

    // Sets the flag that mdfIsObsolete() reads back; passing false clears it.
    @KeepSecretFromPublishedApi
    void mdfSetIsObsolete(boolean obsolete);

    // Identity of this object, separate from the XMI id returned by mdfGetXMIID(). It changes only
    // through mdfSetUUID(String), and mdfMorphToRevisionBranch replaces it with a brand new one,
    // so callers must not cache it across a morph.
    @KeepSecretFromPublishedApi
    String mdfGetUUID();

    /**
     * The XMI id is used in XMI files to reference the MDFObject.
     * 
     * @return the id
     */
    @KeepSecretFromPublishedApi
    String mdfGetXMIID();

    /**
     * Sets a new UUID for this MDF object. This method should be used with care, in most cases
     * it's better to produce a clone instead!
     * 
     * @param uuid
     */
    @KeepSecretFromPublishedApi
    void mdfSetUUID(String uuid);

    /**
     * Generates a new XMI id for this MDF object. Subclasses can override this method.
     * 
     * @return new xmi id
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    String mdfGenXmiId();

    /**
     * Sets the XMI id of this MDF object.
     */
    @KeepSecretFromPublishedApi
    void mdfSetXmiId(String xmiId);

    /**
     * To each MDFObject the MDFContainer is set at start of a transaction.
     */
    @ReferencedByCodeGenerator(since = "?")
    @KeepSecretFromPublishedApi
    MContainer<?> mdfGetMDFContainer();

    // Attaches the container that mdfGetMDFContainer() returns. mdfIsPossibleMDFContainerRoot()
    // must be queried before this call, as its contract requires, so root eligibility has to be
    // checked before the container is attached.
    @KeepSecretFromPublishedApi
    void mdfSetMDFContainer(MContainer<?> theContainer);

    /**
     * Determines whether this artifact could be set as root to MDFProxyContainer. MUST be called before
     * mdfSetMDFContainer.
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsPossibleMDFContainerRoot();

    /**
     * Gets whether MDF Object is root of attached MDF container.
     *
     * @return true if attached container is "personal" (Meaning you use dynamic models), and the MDF Object is root of the container
     */
    @ReferencedByCodeGenerator(since = "?")
    @KeepSecretFromPublishedApi
    boolean mdfIsMDFContainerRoot();

    /**
     * may be used to create a visual representation of MDFObjects.
     * 
     * may return null, if the MDFObject is not NLS enabled
     */
    @KeepSecretFromPublishedApi
    String mdfGetTypeUUID();

    @KeepSecretFromPublishedApi
    String mdfGetVersionID();

    /**
     * Gets the UUID of the Reuse Unit this object belongs to the core of, if any (returns null otherwise).
     */
    @KeepSecretFromPublishedApi
    String mdfGetReusageUUID();

    /**
     * Gets the MDF revision of this artifact. May return null if not all required information is set yet.
     */
    @PublishedMethod
    String mdfGetRevision();

    /**
     * Gets the MDF branch of this artifact. The branch name must be syntactically valid, i.e. satisfy one of the following criteria:
     * <ul>
     * <li>the name of the main branch of a document or section, i.e. the <q>standard branch</q></li>
     * <li>starts with <q>ts_</q></li>
     * <li>obsolete: starts with the name of the technical section or document where the branch was introduced plus a single underscore character</li>
     * </ul>
     * Note: if this artifact is a technical section / document (or reuse thereof) this method may return a non-<code>null</code> value, although the branch (!)
     * is meaningless.
     * 
     * @return a (syntactically) valid branch name; never <code>null</code>
     */
    @KeepSecretFromPublishedApi
    String mdfGetBranch();

    /**
     * @return branch name for user interface display or <code>null</code> (if branch is no technical section or no branch of reuse of a technical section)
     */
    @PublishedMethod
    String mdfGetBranchDisplayName();

    /**
     * Return a units entry by name.
     * 
     * @param unit
     *            unit name
     * @return unit descriptor expression or 'null' if unit not found
     */
    @KeepSecretFromPublishedApi
    String mdfGetUnit(String unit);

    /**
     * Determines if an units entry exist by name.
     * 
     * @param unit
     *            unit name
     * @return returns 'true' if units entry exist, otherwise 'false'
     */
    @KeepSecretFromPublishedApi
    boolean mdfHasUnit(String unit);

    /**
     * Convenience method to ensure that an object becomes a branch of an revision. In some cases it's necessary to
     * reuse such objects in a different section as well, but since they don't branch themselves when being reused, we
     * let them morph directly. What happens here is:
     * <ol>
     * <li>remove the object as revision from its current section</li>
     * <li>create a brand new UUID for the object</li>
     * <li>set/increment revision and branch of the current object to the given values</li>
     * <li>check out and set read-only as given by the remaining parameter</li>
     * <li>add this new branch of the current object to the specified section</li>
     * </ol>
     */
    @KeepSecretFromPublishedApi
    void mdfMorphToRevisionBranch(IRevisionIncrementor revisionIncrementor, String newBranchName, boolean checkout, boolean readOnly);

    /**
     * Deletes the RefObject.
     * <p>
     * Usage of refDelete() is dangerous, because this method can delete cross related objects and can lead to an inconsistent model if not used in
     * the correct way.
     * <p>
     * In case of simply deleting an element, the usage of mdfDeleteInContext() is safer, because the object is just removed
     * from its container within its context and its relations are not modified.
     */
    @Override
    @Deprecated
    @KeepSecretFromPublishedApi
    void refDelete();

    /**
     * Deletes the MDF object in the scope of this document/section/ChangeSet/transaction.
     * <p>
     * In order to make the deletion in different contexts working in an undoable way, the relations of this object
     * will <b>not</b> be modified. As explained in mdfIsRemoved, removal will result in this element just not being seen at any user interface,
     * nor be found by iterating over any section element.
     */
    @KeepSecretFromPublishedApi
    void mdfDeleteInContext();

    // Deprecated. To remove an element within its current context, use mdfDeleteInContext(). That
    // method leaves the relations of the object unchanged, which keeps the deletion undoable
    // across contexts.
    @Deprecated
    @KeepSecretFromPublishedApi
    void mdfDeleteAll();

    /**
     * @return true, if the object is checked out
     */
    @PublishedMethod
    boolean mdfIsCheckedOut();

    /**
     * @return true, if the object is checked out in the database
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsCheckedOutInDB();

    /**
     * Clones the artifact, recursively. The clone produced by this method will
     * be a fresh object, so all relations and attributes taking part in the composition-
     * hierarchy will point to other clones while everything else (by-ref-relations) will
     * be shared between the clones and the original.
     * 
     * @param cloneEnvironment
     *            the environment used for cloning
     * @return the result of the clone operation
     */
    @KeepSecretFromPublishedApi
    ICloneResult<? extends MDFObject> mdfClone(ICloneEnvironment cloneEnvironment);

    /**
     * Return TRUE, if the object is marked as Read-Only
     * 
     * 
     * @return TRUE, if the object is marked as Read-Only
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsReadOnlyArtifact();

    /**
     * Mark the object as ReadOnly in the (private) data structure.
     * 
     * 
     * @param isReadOnly
     *            If TRUE the object will be marked as ReadOnly otherwise all read-only flags wil be removed
     */
    @KeepSecretFromPublishedApi
    void mdfSetReadOnlyArtifact(boolean isReadOnly);

    // Deprecated. The name itself is available through mdfGetName().
    @Deprecated
    @KeepSecretFromPublishedApi
    String mdfGetFeatureOfNameAttribute();

    /**
     * Returns the immediate composite (parent) of this object.
     *
     * @return the immediate composite of this MDFObject
     */
    @ReferencedByCodeGenerator(since = "?")
    @PublishedMethod
    MDFObject refImmediateComposite();

    /**
     * Getter for attribute uniqueness suffix.
     * 
     * 
     * @return uniqueness string
     */
    @KeepSecretFromPublishedApi
    String getNameUniquenessSuffix();

    /**
     * Getter for attribute uniqueness suffix.
     * 
     * 
     * @return uniqueness string
     */
    @KeepSecretFromPublishedApi
    String mdfGetNameUniquenessSuffix();

    /**
     * Setter for attribute uniqueness suffix.
     * 
     * @param aSuffix
     *            uniqueness string
     */
    @KeepSecretFromPublishedApi
    void setNameUniquenessSuffix(String aSuffix);

    // mdf-prefixed twin of setNameUniquenessSuffix(String); the value is read back through
    // getNameUniquenessSuffix() or mdfGetNameUniquenessSuffix(). According to the comment on
    // NAME_UNIQUENESS_SUFFIX, the suffix is appended only to the names of newly created artifacts.
    @KeepSecretFromPublishedApi
    void mdfSetNameUniquenessSuffix(String aSuffix);

    /**
     * Some "relation" by composition attribute names have a redundant attribute on the other side of the relation.
     * Those attributes, we describe with TypeOfX on the side of the composition and OppositeTypeOfX on the side of the parts.
     * 
     * @return Set of the TypeOf relation names
     */
    @KeepSecretFromPublishedApi
    Set<String> mdfGetTypeOfRelationNames();

    /**
     * Names of relations that are context sensitive, so there is no framework wide warranty for link persistence.
     *
     * @return Set of context sensitive relation names
     */
    @KeepSecretFromPublishedApi
    Set<String> mdfGetContextSensitiveRelationNames();

    /**
     * Some "relation" by composition attribute names have a redundant attribute on the other side of the relation.
     * This set of names contains the variables at the other side of the "relation" by composition
     * and can be used for cloning.
     * 
     * @return
     *         Set of relation names of the redundant variables at the other side of relations by composition
     */
    @KeepSecretFromPublishedApi
    Set<String> mdfGetOppositeTypeOfRelationNames();

    /**
     * Some "relation" by composition attribute names have a redundant attribute on the other side of the relation.
     * This set of names contains the "OppositeTypeOf" variables at the other side of the "relation" by composition,
     * together with their non-"OppositeTypeOf"-named versions, which are needed in addition for cloning.
     * 
     * @return
     *         Set of relation names (including non-"OppositeTypeOf") of the "OppositeTypeOf" variables at the other side of  relations by composition
     */
    @KeepSecretFromPublishedApi
    Set<String> mdfGetOppositeTypeOfAndRoleRelationNames();

    /**
     * @return true if this object is a model root
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsModelRoot();

    /**
     * Returns the AttributeKind of the specified attribute.
     * 
     * @param attributeName
     *            the attribute in question
     * @return the kind of the attribute
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    AttributeKind mdfGetAttributeKind(String attributeName);

    /**
     * This method returns <code>true</code> if the current MDFObject is reuseable (that is: it
     * can be be referenced from some reuse unit).
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsReuseable();

    // Reuse units whose boundary includes this object. mdfGetCoreOfReuseUnits() returns the
    // counterpart for the core, and a given unit may appear in either collection.
    @KeepSecretFromPublishedApi
    Collection<MDFReuseUnit> mdfGetBoundaryOfReuseUnits();

    // Reuse units whose core includes this object. Compare mdfGetReusageUUID(), which returns the
    // UUID of the reuse unit whose core this object belongs to, or null.
    @KeepSecretFromPublishedApi
    Collection<MDFReuseUnit> mdfGetCoreOfReuseUnits();

    /**
     * @return true, if the artifact is an updatable document revision
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsUpdatableRevision();

    /**
     * Determine if the artifact instance is located in the current context scope (current MDFContext).
     * 
     * @return true if this artifact instance is in scope
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsInScope();

    /**
     * Determine if the artifact instance has references into another context scope.
     * 
     * @return if the artifact instance has out of scope references
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsOutOfScopeNavigable();

    /**
     * Create an iterator of the relation contents of the given kinds.
     * 
     * @param kinds
     *            The kind.
     * 
     * @return An iterator over the relation contents.
     * @deprecated use {@link #mdfReferences(MDFReferenceIteratorKind)} instead
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    Iterator<MDFReference> mdfCreateReferenceIterator(MDFReferenceIteratorKind kinds);

    /**
     * Create an iterator of the relation contents of the given kinds.
     * 
     * @param kinds
     *            Some kinds.
     * 
     * @return An iterator over the relation contents.
     * @deprecated use {@link #mdfReferences(EnumSet)} instead
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    Iterator<MDFReference> mdfCreateReferenceIterator(EnumSet<MDFReferenceIteratorKind> kinds);

    /**
     * Create an iterator of the relation contents of the given kinds.
     * 
     * @param kinds
     *            The kind.
     * @param skippedInvisibleObjects
     *            ignore invisible objects / links in iterator
     * 
     * @return An iterator over the relation contents.
     * @deprecated use {@link #mdfReferences(MDFReferenceIteratorKind, boolean)} instead
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    Iterator<MDFReference> mdfCreateReferenceIterator(MDFReferenceIteratorKind kinds,
                                                      boolean skippedInvisibleObjects);

    /**
     * Create an iterator of the relation contents of the given kinds.
     * 
     * @param kinds
     *            Some kinds.
     * @param skippedInvisibleObjects
     *            ignore invisible objects / links in iterator
     * 
     * @return An iterator over the relation contents.
     * @deprecated use {@link #mdfReferences(EnumSet, boolean)} instead
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    Iterator<MDFReference> mdfCreateReferenceIterator(EnumSet<MDFReferenceIteratorKind> kinds,
                                                      boolean skippedInvisibleObjects);

    /**
     * iterate over the relation contents of all given kinds
     *
     * @param kinds return all references of all relations having any of the given kinds
     * @return the references
     */
    @KeepSecretFromPublishedApi
    Iterable<MDFReference> mdfReferences(MDFReferenceIteratorKind kinds);

    /**
     * iterate over the relation contents of all given kinds
     *
     * @param kinds return all references of all relations having any of the given kinds
     * @return the references
     */
    @KeepSecretFromPublishedApi
    Iterable<MDFReference> mdfReferences(EnumSet<MDFReferenceIteratorKind> kinds);

    /**
     * iterate over the relation contents of all given kinds
     *
     * @param kinds                   return all references of all relations having any of the given kinds
     * @param skippedInvisibleObjects ignore invisible objects / links in iterator
     * @return the references
     */
    @KeepSecretFromPublishedApi
    Iterable<MDFReference> mdfReferences(MDFReferenceIteratorKind kinds, boolean skippedInvisibleObjects);

    /**
     * iterate over the relation contents of all given kinds
     *
     * @param kinds                   return all references of all relations having any of the given kinds
     * @param skippedInvisibleObjects ignore invisible objects / links in iterator
     * @return the references
     */
    @KeepSecretFromPublishedApi
    Iterable<MDFReference> mdfReferences(EnumSet<MDFReferenceIteratorKind> kinds, boolean skippedInvisibleObjects);

    /**
     * Checks whether this model element is used somewhere in the composition hierarchy
     * of the <code>containingElement</code>. If so an exception will be thrown.<br>
     * Clients are encouraged to use this method before adding contents/children
     * 
     * @param containingElement
     * @see #checkForReuseInHierarchyWithPassedResult(MDFObject)
     */
    @KeepSecretFromPublishedApi
    void checkForReuseInHierarchy(MDFObject containingElement);

    /**
     * Checks whether this model element is used somewhere in the composition hierarchy
     * of the <code>containingElement</code><br>
     * Do the check <b>before</b> adding contents/children.
     * 
     * @param containingElement
     * @return <code>true</code> if the element is already reused, <code>false</code> otherwise
     * @see #checkForReuseInHierarchy(MDFObject)
     */
    @KeepSecretFromPublishedApi
    boolean checkForReuseInHierarchyWithPassedResult(MDFObject containingElement);

    /**
     * This MUST be overwritten if any relation by attributes are used for later find methods if the attributes are not included in the
     * passed key attributes at SynchronizationContext
     */
    @KeepSecretFromPublishedApi
    Set<String> mdfGetSyncContextOnlyRelations();

    /**
     * This MUST be overwritten if any relation by attributes are used for later find methods if the attributes are not included in the
     * passed key attributes at SynchronizationContext
     */
    @KeepSecretFromPublishedApi
    Set<String> mdfGetSyncContextOnlyRelationsOtherSide();

    /**
     * Returns whether the attribute is calculated from one or more related objects, meaning, modifications of
     * the attribute value will be rejected by data type setters and modifications would be overridden anyway if
     * they're allowed (as no separate value is stored for the attribute)
     *
     * @param attributeName
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsAutoValueFeature(String attributeName);

    /**
     * Returns whether this MDFObject has any children.
     *
     * @return true if this MDFObject has children
     */
    @KeepSecretFromPublishedApi
    boolean mdfHasChildren();

    /**
     * Returns whether this MDFObject has children through the given relation.
     *
     * @param relation name of the relation in question
     * @return true if this MDFObject has children through the given relation
     */
    @KeepSecretFromPublishedApi
    boolean mdfHasChildren(String relation);

    /**
     * @return Set of names of the relations that require a shared lock
     */
    @KeepSecretFromPublishedApi
    Set<String> mdfGetRequiresSharedLockRelations();

    /**
     * Returns whether the receiving MDFObject can be a FreezingPoint, this result must be static class info.
     */
    @KeepSecretFromPublishedApi
    boolean mdfCanBeContextFreezingPoint();

    /**
     * Returns whether the receiving MDFObject shall be a freezing point, XMI load/merge will not go deeper into objects of this type.
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsContextFreezingPoint();

    /**
     * Set up the property that this Artifact is a Context Freezing Point (see {@link #mdfIsContextFreezingPoint()})
     * 
     * @param isFreezingPoint
     * @throws IllegalArgumentException
     *             if this Artifact cannot be a Context Freezing Point, see {@link #mdfCanBeContextFreezingPoint()}
     */
    @KeepSecretFromPublishedApi
    void mdfSetContextFreezingPoint(boolean isFreezingPoint);

    /**
     * Returns whether the given attributes value constitutes a Context Freezing Point (see {@link #mdfIsContextFreezingPoint()})
     * 
     * @param attributeName
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsContextFreezingPointAttribute(String attributeName);

    /**
     * Returns the class of this object as a MDFClass.
     */
    @PublishedMethod
    MDFClass<? extends MDFObject> mdfGetClass();

    // Deprecated. The context name itself is available through mdfGetContextName().
    @Deprecated
    @KeepSecretFromPublishedApi
    String mdfGetFeatureOfContextNameAttribute();

    /**
     * Gets the name of the context this object is persisted in.
     * 
     */
    @KeepSecretFromPublishedApi
    String mdfGetContextName();

    /**
     * Returns the name of the object.
     */
    @PublishedMethod
    String mdfGetName();

    /**
     * Returns the "origin" of this element, that is, for a newly reused object, the
     * object that it has been reused from.
     *
     * @return the versioned artifact
     */
    @KeepSecretFromPublishedApi
    MDFObject getVersionedArtifact();

    /**
     * @return true if this element is the newest revision
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsNewestRevision();

    /**
     * Returns whether this object is marked as changed for the marker specified by 'markerName'.
     * 
     * @param markerName the marker type id. Must not be <code>null</code> or an empty string.
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsMarkedAsChanged(String markerName);

    /**
     * Sets 'attributeName' for this object and marker 'markerName' to 'asChanged' value.
     * 
     * @param markerName
     *            the marker type id. Must not be <tt>null</tt> or an empty string.
     * @param attributeName
     *            the attribute to be de/marked
     * @param asChanged
     *            de/mark the attribute as changed
     */
    @KeepSecretFromPublishedApi
    void mdfSetMarkerAttributeValue(String markerName, String attributeName, boolean asChanged);

    /**
     * Gets the current value of marker 'markerName' and 'attributeName' of this object.
     * 
     * @param markerName
     *            the marker type id. Must not be <tt>null</tt> or an empty string.
     * @param attributeName
     *            the attribute to be inspected
     * @return the marker attribute's value.
     */
    @KeepSecretFromPublishedApi
    boolean mdfGetMarkerAttributeValue(String markerName, String attributeName);

    /**
     * Returns the currently qualyfied type id of a MDF object. Minimal implementation is e.g:
     * <pre>
     * public String mdfGetQualifiedType ()
     * {
     *   return MDFPackage.ID + "." + getClass().getSimpleName();
     * }
     * </pre>
     * 
     * In case of MDF proxies the implementation must return the proxied type id's qualified name.
     */
    @KeepSecretFromPublishedApi
    String mdfGetQualifiedType();

    /**
     * This method is called during the merge of a document revision where the "including-reusage"
     * mode was selected. It allows for artifacts, that have a need to trace that they were reused,
     * to do so. If an exception is thrown here, the transaction will probably be rolled back.
     */
    @KeepSecretFromPublishedApi
    void logArtifactReusedOnReplace();

    /**
     * initialized by MDFProxyHelper{@link MDFObjectProxyKind}, should be null
     * if MDFObject is no MDFProxy
     */
    @KeepSecretFromPublishedApi
    MDFObjectProxyKind mdfGetMDFObjectProxyKind();

    /**
     * Resets all attributes of the previously set marker type.
     * 
     * @param markerName
     *            the marker type id. Must not be <code>null</code> or an empty string.
     */
    @KeepSecretFromPublishedApi
    void mdfResetAllMarkerAttributes(String markerName);

    /**
     * @param attributeName name of attribute that has to be check for its original value
     * @return value that the attribute had right after the object's creation
     */
    @KeepSecretFromPublishedApi
    Object mdfGetInitialValue(String attributeName);

    /**
     * Checks if the given value is the initial value of the object's attribute named by
     * {@code attributeName} as provided by {@code #mdfGetInitialValue(String)}.
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    boolean mdfIsInitialValue(String attributeName, Object value);

    /**
     * Checks if the given value is the initial value of the object's attribute named by
     * {@code attribute} as provided by {@code #mdfGetInitialValue(String)}.
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsInitialValue(MDFAttributeInfo attribute, Object value);

    /**
     * Checks if the attribute is set
     */
    @KeepSecretFromPublishedApi
    boolean mdfHasValueSet(String attributeName);

    /**
     * Checks if the attribute is set
     *
     * @param attribute feature info defining the attribute in question
     * @return true if the attribute value is set
     */
    @KeepSecretFromPublishedApi
    boolean mdfHasValueSet(MDFAttributeInfo attribute);

    /**
     * Returns true if attribute can be capable to be not set.
     * 
     * @param attributeName
     * @return true/false
     */
    @KeepSecretFromPublishedApi
    boolean mdfCanValueBeNotSet(String attributeName);

    /**
     * returns value of feature info even if feature info describes a not settable attribute.
     *
     * @param featureInfo feature info
     * @return value for feature info
     */
    @KeepSecretFromPublishedApi
    Object mdfGetValue(MDFFeatureInfo featureInfo);

    /**
     * returns the locale adjusted value
     *
     * @param attributeInfo attribute
     * @param locale        the requested locale
     * @return the expected value
     */
    @KeepSecretFromPublishedApi
    Object mdfGetValue(MDFAttributeInfo attributeInfo, MDFLocale locale);

    /**
     * Returns the value of the attribute, or <code>null</code> if not set.
     * 
     * @param attributName
     * 
     * @return the inquired value or <code>null</code> as described
     */
    @KeepSecretFromPublishedApi
    Object mdfGetValueIfSet(String attributName);

    /**
     * Returns the value of the attribute, or <code>null</code> if not set.
     * 
     * @param attributName
     * @param clazz the expected class
     * 
     * @return the inquired value or <code>null</code> as described
     */
    @KeepSecretFromPublishedApi
    <T> T mdfGetValueIfSet(String attributName, Class<? extends T> clazz);

    /**
     * Sets the value of the related attribute.
     * 
     * @param attribute
     *            the attribute holding information on its name, type, multiplicity and default value etc.
     * @param newValue
     *            the new value of the attribute.
     */
    @KeepSecretFromPublishedApi
    void mdfSetValue(MDFAttributeInfo attribute, Object newValue);

    /**
     * Sets the value of the related attribute.
     * 
     * @param attribute
     *            the attribute holding information on its name, type, multiplicity and default value etc.
     * @param newValue
     *            the new locale adjusted value of the attribute.
     * @param locale
     *            the locale to be considered as locale constrain for the given value
     */
    @KeepSecretFromPublishedApi
    void mdfSetValue(MDFAttributeInfo attribute, Object newValue, MDFLocale locale);

    /**
     * Sets the value of attribute identified by <code>attributeName</code>, taking care of the attribute's isSet status.
     * 
     * @param attributeName
     *            determines the attribute which's value shall be set to newValue
     * @param newValue
     *            the new value of the designated attribute
     */
    @KeepSecretFromPublishedApi
    void mdfSetValueHandleNotSet(String attributeName, Object newValue);

    /**
     * Returns true if the object was recreated locally, for example as split element when splitting documents or as clone when cloning a technical section.
     * <p>
     * Will return false for reuse elements that were reused and merged back, the merged element is considered the same object as the reusage (in contrast to
     * clones or splits)
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsRecreatedLocally();

    /**
     * Gets a (never null) stream of the elements of which this object is the direct parent (over any and all relations).
     * No implications whatsoever are made for the order of the elements when streaming.
     *
     * @return Stream of children of this MDFObject.
     */
    @PublishedMethod
    Stream<MDFObject> children();

    /**
     * Finds the first parent of the given type within the hierarchy.
     */
    @KeepSecretFromPublishedApi
    <T extends MDFObject> T findFirstParentInHierarchy(Class<T> parentType);

    /**
     * Gets a (never null) stream of which this object is the direct parent (over any and all relations),
     * including this object.
     * No implications whatsoever are made for the order of the elements when streaming.
     *
     * @return Stream of subtree elements of this MDFObject.
     */
    @ReferencedByCodeGenerator(since = "10.8.0")
    @KeepSecretFromPublishedApi
    Stream<MDFObject> subtree();

    /**
     * Gets a (never null) stream of all parents over every relation and the current object in the beginning
     *
     * @return Stream including element, all parents over any and all relations
     */
    @KeepSecretFromPublishedApi
    Stream<MDFObject> pathToRoot();

    /**
     * Get the first related object of a relation if exists
     * 
     * @param relationToFollowName
     * @return {@link MDFObject}
     */
    @KeepSecretFromPublishedApi
    MDFObject mdfGetLinkedValue(String relationToFollowName);

    /**
     * Returns true if this artifact is used in a context as syntactical representation of the linked type and has no or only
     * implied meaning. Such artifacts do not contain any information on their own, but only link to another object.
     */
    @KeepSecretFromPublishedApi
    boolean isDerivative();

    /**
     * @param syntacticalExample the new value of the derivative flag
     */
    @KeepSecretFromPublishedApi
    void setDerivative(boolean syntacticalExample);

    /**
     * returns thin wrapper of MDFObject
     */
    @KeepSecretFromPublishedApi
    MDFObjectWrapper wrap();

    /**
     * does not use in memory cache of MDFObjectWrappers, needed to retrieve fresh values
     */
    @KeepSecretFromPublishedApi
    MDFObjectWrapper wrapUncached();

    /**
     * Indicates if this elements is a reuse of the given element.
     *
     * @param e2
     * @return true if this is a reuse of the given element
     */
    @KeepSecretFromPublishedApi
    boolean isReuseOf(MDFObject e2);

    /**
     * @return true if the object has write access
     */
    @KeepSecretFromPublishedApi
    boolean hasTypeWriteAccess();

    /**
     * @return true if the object has read access
     */
    @KeepSecretFromPublishedApi
    boolean hasTypeReadAccess();

    /**
     * @param attributeName
     * @return true/false
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsAttributeValid(String attributeName);

    /**
     * signals that an element is incompletely loaded. An incompletely loaded object contains only properties of this
     * object, no properties of the parents or a subtree of it,
     * so for example all post load logic on relation trees has to be deactivated
     */
    @KeepSecretFromPublishedApi
    void mdfSetIncompletelyLoaded(boolean incompletelyLoaded);

    /**
     * returns the incomplete loading state is signaled
     *
     * @return true/false
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsIncompletelyLoaded();

    /**
     * Answers whether the given StatusAttribute is set for somewhere in the subtree.
     * 
     * @param relationInfo
     * @param markerName
     * @return true if the given StatusAttribute is set for the given context.
     */
    @KeepSecretFromPublishedApi
    boolean mdfHasCumulatedMarker(MDFFeatureInfo relationInfo, String markerName);

    /**
     * Returns if this element is only part of the legend of an artifact but not the real object itself, for example a LegendArtifactType in a diagram.
     * 
     * @return true if this element is a legend artifact
     */
    @KeepSecretFromPublishedApi
    boolean mdfIsLegendArtefact();

    /**
     * Gets the (potentially empty) set of abstract template artifacts used to derive this artifact instance.
     *
     * @return the abstractions of this artifact
     */
    @KeepSecretFromPublishedApi
    Collection<MDFObject> mdfGetAbstractions();

    /**
     * Gets the specializations of this abstract template that are instances which may substitute this template. Inverse of 'abstractions' relation.
     * 
     * @see #mdfGetAbstractions
     *
     * @return the specializations of this artifact
     */
    @KeepSecretFromPublishedApi
    Collection<MDFObject> mdfGetSpecializations();

    /**
     * Gets the set of artifacts which in turn refer this abstract artifact as template. Inverse of the 'origin' relation.
     * 
     * @see #mdfGetSubstitutedOrigin()
     *
     * @return the substituted usages of this artifact
     */
    @KeepSecretFromPublishedApi
    Collection<MDFObject> mdfGetSubstitutedUsages();

    /**
     * Gets the artifact this artifact substitutes (the 'origin' relation).
     */
    @KeepSecretFromPublishedApi
    MDFObject mdfGetSubstitutedOrigin();

    /**
     * Sets the artifact this artifact substitutes (the 'origin' relation).
     * 
     * @param origin
     *            the element this MDFObject derives from or null
     */
    @KeepSecretFromPublishedApi
    void mdfSetSubstitutedOrigin(MDFObject origin);

    /**
     * Since the concept of "visibility of artifact in drop location" leads to artifacts, which are not part of the current
     * scope, but still can be linked to, we add this method for scope query.
     * 
     * @param relationInfo
     *            relation to check for out of scope contents/contexts.
     * @return true if the relation has out of scope references (into relation or content).
     */
    @ReferencedByCodeGenerator(since = "10.5.0")
    @KeepSecretFromPublishedApi
    boolean mdfHasOutOfScopeRelation(MDFRelationInfo relationInfo);

    /**
     * When reading and comparing objects from other contexts, we may find some object which has never been added in our context. We do not
     * find it, so it is ignored. But in whole, this may cause lost information. So, we check whether objects may be invisible.
     * 
     * @param relationInfo
     *            relation to check
     * @return true if that relation contains invisible information
     */
    @ReferencedByCodeGenerator(since = "10.5.0")
    @KeepSecretFromPublishedApi
    boolean mdfHasInvisibleArtifactRelation(MDFRelationInfo relationInfo);

    /**
     * If an artifact is found in an conflict on which two artifacts of the same type and key. This is the integration target candidate
     * which has the correct name, but some properties (uuid, version, ...) differ from the target integration object constructed from
     * features.
     * 
     * @return could be null.
     */
    @KeepSecretFromPublishedApi
    MDFObject mdfGetIntegrationTargetCandidate();

    /**
     * If an artifact is found in an conflict on which two artifacts of the same type and key. This
     * is the integration target candidate which has the correct name, but some properties (uuid,
     * version, ...) differ from the target integration object constructed from features.
     */
    @KeepSecretFromPublishedApi
    void mdfSetIntegrationTargetCandidate(MDFObject candidateTarget);

    /**
     * Returns all objects which contain an integration target, as identified by
     * {@link #mdfGetIntegrationTargetCandidate()}, as integration source.
     *
     * @return the integration sources
     */
    @KeepSecretFromPublishedApi
    Collection<MDFObject> mdfGetIntegrationSources();

    /**
     * Resets the given attribute to its default value for the given locale.
     */
    @KeepSecretFromPublishedApi
    void mdfResetToDefaultValue(MDFAttributeInfo attributeInfo, Locale locale);

    /**
     * If a branch is created, this is used to create the new revision of the current artifact
     * for the branch beeing created from.
     * 
     */
    @ReferencedByCodeGenerator(since = "?")
    interface IRevisionIncrementor
    {
        /**
         * Maps a revision string to the next one. mdfMorphToRevisionBranch uses it to set or
         * increment the revision of the morphed object. mdfGetRevision() may return null while
         * required information is missing, so an implementation that receives such a value has to
         * accept null.
         */
        String incrementRevision(String revision);
    }

    /**
     * Creates a branch for the given revision and branch name.
     */
    interface IBranchCreator
    {
        /**
         * Returns the branch name for the given revision; checkout says whether the branch is to
         * be checked out as well. If the result is used as a branch name, it has to meet the
         * syntax rules listed at mdfGetBranch(). That means it is either the standard branch name
         * or starts with "ts_", and it is never null.
         */
        String createBranch(String revision, String branch, boolean checkout);
    }
}
