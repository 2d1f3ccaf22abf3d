package ru.jallezo.mdf.ext;

import vellavex.core.mm.container.IModelChangeVisitor;
import vellavex.core.mm.container.MContainerInstance;
import vellavex.core.mm.container.MContainerType;
import vellavex.core.mm.container.lrs.ILRSKnowledgeBase;
import vellavex.mdf.IMDFBridgeConfiguration;
import vellavex.mdf.IMDFModelAccess;
import vellavex.mdf.bridge.IMDFModelBridge;
import vellavex.mdf.creation.IMDFObjectCreator;
import vellavex.mdf.deltamodel.ErrorRelevantArtifacts;
import vellavex.mdf.filesupport.IMDFFileManager;
import vellavex.mdf.mmregistry.IMDFMetamodelMetadata;
import vellavex.mdf.scope.IMDFScopeHandler;
import vellavex.mm.impl.m2m.rm3.core.IOutermostPackage;
import vellavex.utilities.collections.AbstractMultiValueMap;
import vellavex.utilities.concurrent.ICallable;

import com.elredor.generalStore.model.MDFStructureInfo;
import com.elredor.generalStore.model.authority.IAuthorityProvider;
import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepInterfacesSecretFromPublishedApi;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedField;
import com.vector.annotations.publishedapi.PublishedMethod;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TooManyListenersException;
import java.util.concurrent.Callable;

import javax.jmi.model.XmiWriter;
import javax.jmi.reflect.RefBaseObject;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.event.MDFFeatureListener;
import ru.jallezo.mdf.ext.event.MDFSyncContextOnlyListener;
import ru.jallezo.mdf.ext.undo.MDFUndoManager;
import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFRelationInfo;
import ru.jallezo.mdf.impl.MDFRichText;
import ru.jallezo.mdf.impl.RunStates;

import vi.annotations.nodsl.base.MetricAPI;
import vi.mdf.nodsl.base.ReferencedByCodeGenerator;
import vi.mdf.nodsl.modeling.TransitionalMode;
import vi.mdf.nodsl.modeling.conditions.MDFCondition;
import vi.mdf.nodsl.modeling.datatypes.ModelArtefactReference;
import vi.mdf.nodsl.modeling.datatypes.ModelArtefactReferenceID;
import vi.mdf.nodsl.modeling.filesupport.IManagedFilesSupport;
import vi.mdf.nodsl.modeling.richtext.IMDFRichTextCreator;
import vi.status.nodsl.base.IResultStatus;

/**
 * Interface of a model root that is the access point for the model. In fact, the methods of the model root can be inherited from {@link MDFBaseObject}, {@link MDFObject}, {@link MDFPackage} and {@link IOutermostPackage}, however this interface defines
 * some additional methods.   <p> For all methods of this class note the following: Most of them have an prefix "mdf", e.g., <code>mdfSetLabel</code>. This prefix is optional. It is only needed for methods whose name would also be generated for a
 * modeled method without this prefix. Same naming could result in conflicts, therefore we use the prefix for these methods.
 * 
 */
@MetricAPI
@ReferencedByCodeGenerator(since = "?")
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
@KeepInterfacesSecretFromPublishedApi({ MDFPackage.class, IOutermostPackage.class, IXMIIDGenerator.class })
public interface MDFOutermostPackage extends MDFPackage, IOutermostPackage<MDFObject>, IXMIIDGenerator {

    // --------------------------------------------------------------------------------
    // Constants
    // --------------------------------------------------------------------------------
    /**
     * Used in {@link #setEventPolicy(EVENT_POLICY)} and {@link #getEventPolicy()}.
     */
    public enum EVENT_POLICY {

        /**
         * listener are not notified
         */
        DISABLED,
        /**
         * listener are notified after each change immediately.
         */
        IMMEDIATE
    }

    /**
     * Event policy value that disables firing of events.
     */
    @PublishedField
    public final static int EVENT_POLICY_DISABLED = 0;

    // --------------------------------------------------------------------------------
    // Reusable Container
    // --------------------------------------------------------------------------------
    /**
     * Returns the collection of {@link MContainerType}s whereby this instance contains the metadata of all related {@link MContainerInstance}s defined anywhere in the MDF model.<br> <br> Changes to the collection returned by this method won't be
     * reflected to the Reuse Unit the method is invoked on (i.e. entries won't be added to or removed from the submodel). The method solely returns the metadata link of the registered reusable container.
     * 
     * @return a Collection whereby its elements are all declaration metadata containers, whereby the contained collection must not be modified
     */
    @KeepSecretFromPublishedApi
    public Collection<MContainerType<?>> getReusableContainer();

    /**
     * This method allows to add a reusable container type.
     * 
     * @param mContainerType the Container definition to be added
     */
    @KeepSecretFromPublishedApi
    public void addReusableContainer( MContainerType<?> mContainerType );

    /**
     * Removes a container definition from the reusable containers of the package.
     * 
     * @param mContainerType  entry to be removed from the collection
     */
    @KeepSecretFromPublishedApi
    public void removeReusableContainer( MContainerType<?> mContainerType );

    /**
     * Returns a reusable container type contained in this RU and its submodel using the id of the container.<br> Note, that the method returns only the container type and not its containing value.
     * 
     * @param id id of the container
     * @return the container type matching the specified id, null otherwise
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    public MContainerType<?> getReusableContainerByUUID( String id );

    /**
     * This method allows to add a reused container instance. The passed MContainerInstance must refer to an {@link MContainerType}.
     * 
     * @param mContainerInstance the Container instance to be added
     */
    @KeepSecretFromPublishedApi
    public void addReusedContainer( MContainerInstance<?> mContainerInstance );

    /**
     * Removes a container instance from the reused containers of the package.
     * 
     * @param mContainerType  entry to be removed from the collection
     */
    @KeepSecretFromPublishedApi
    public void removeReusedContainer( MContainerInstance<?> mContainerType );

    /**
     * Returns a reused container instance contained in this RU and its submodel using the id of the container.
     * 
     * @param id id of the container
     * @return the container instance matching the specified id, null otherwise
     */
    @KeepSecretFromPublishedApi
    public MContainerInstance<?> getReusedContainerByUUID( String id );

    /**
     * Returns a collection of all Container instances contained in this RU and its submodel.
     * 
     * @return collection of MContainerInstances
     */
    @KeepSecretFromPublishedApi
    public Collection<MContainerInstance<?>> getReusedContainers();

    /**
     * Returns true, if reusable container are set to be supported for the Reuse Unit.
     * 
     * @return true, if reusable container are set to be supported.
     */
    @KeepSecretFromPublishedApi
    public boolean hasReusableContainerSupport();

    /**
     * Sets whether reusable containers are supported for the Reuse Unit.
     * 
     * @param isSupported true, if support is required, false otherwise
     */
    @KeepSecretFromPublishedApi
    public void setResuableContainerSupport( boolean isSupported );

    /**
     * Creates a new instance of the specified class.
     */
    @ReferencedByCodeGenerator(since = "?")
    @KeepSecretFromPublishedApi
    @Override
    public MDFObject create( Class<?> clazz );

    /**
     * Returns an implementation of {@link IMDFObjectCreator} to create {@link MDFObject} instances. Use the method {@link #setEventPolicy(EVENT_POLICY)} to disable event delivery.
     * 
     * @return an implementation of {@link IMDFObjectCreator}
     */
    @PublishedMethod
    public IMDFObjectCreator getMDFObjectCreator();

    /**
     * Returns the meta object for the given meta object class.
     */
    @KeepSecretFromPublishedApi
    public MDFBaseObject getMetaObject( Class<? extends RefBaseObject> mdfClass );

    /**
     * Returns the instance of a MMD meta class. The returned instance implements also the interface specified as argument. The returned object is a proxy which provides access to the underlying meta class.
     */
    @PublishedMethod
    public <T extends MDFObject> MDFClass<T> getMetaObjectProxy( Class<? extends MDFClass<T>> clazz );

    /**
     * Returns the instance of a MMD meta class for the specified interface.
     */
    @KeepSecretFromPublishedApi
    public <T extends MDFObject> MDFClass<T> getMetaObjectProxyFromInterface( Class<T> clazz );

    /**
     * Returns all meta class proxies that were instantiated yet.
     */
    @KeepSecretFromPublishedApi
    public Collection<MDFClass<?>> getExistingMetaClassProxies();

    /**
     * Returns the instances of all MMD meta classes.
     */
    @KeepSecretFromPublishedApi
    public Collection<MDFClass<?>> getAllMetaClassProxies();

    /**
     * Returns the interface of an element in the meta model given its meta object proxy class.
     */
    @KeepSecretFromPublishedApi
    public Class<? extends MDFObject> getInterfaceClassForMetaObjectProxyClass( Class<? extends RefClass> refClass );

    /**
     * Returns the underlying MOF element in the meta-model. This is normally a MOF class, MOF enumeration, etc.
     */
    @KeepSecretFromPublishedApi
    public <T extends MDFObject> RefObject getMofMetaObject( Class<? extends MDFClass<T>> clazz );

    /**
     * Returns the roots of the model, i.e. the elements of the model which have no parent.
     */
    @KeepSecretFromPublishedApi
    public Set<MDFObject> getRoots();

    /**
     * Returns the first root object of this Reuse Unit if any exist.
     * 
     * @return first RU root if any or null otherwise
     */
    @PublishedMethod
    public MDFObject getRoot();

    /**
     * Value for the event policy that controls whether events are fired during model edits.
     */
    @KeepSecretFromPublishedApi
    public void setEventPolicy( EVENT_POLICY eventPolicy );

    /**
     * Returns the current setting for the event policy.
     */
    @KeepSecretFromPublishedApi
    public EVENT_POLICY getEventPolicy();

    /**
     * Adds the <code>undoManager</code> to the RU.
     * 
     * @param undoManager The undoManager to be added
     */
    @KeepSecretFromPublishedApi
    void addUndoManager( MDFUndoManager undoManager ) throws TooManyListenersException;

    /**
     * Removes this <code>undoManager</code> from the RU. <i>See {@link #addUndoManager(MDFUndoManager)}</i>
     * 
     * @param undoManager
     */
    @KeepSecretFromPublishedApi
    void removeUndoManager( MDFUndoManager undoManager );

    /**
     * Returns the undo manager.
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public MDFUndoManager getUndoManager();

    // Returns an XMI reader for input in the given character encoding. Readers and writers are
    // held as singletons (see clearXmiReaderWriter), so a reader obtained here can be discarded by
    // that method; never call it while a read through this reader is still in progress.
    @KeepSecretFromPublishedApi
    public XmiReaderMDF getXMIReader( String encoding );

    // Overload without an encoding argument. The encoding used is left to the implementation, so
    // pass one explicitly when the encoding of the input is known.
    @KeepSecretFromPublishedApi
    public XmiReaderMDF getXMIReader();

    // Returns the XMI writer without naming a version; getXMIWriter(String) selects a writer for a
    // given version. Like the reader, it is a singleton dropped by clearXmiReaderWriter, so fetch
    // it again after that call instead of keeping a reference.
    @KeepSecretFromPublishedApi
    public XmiWriter getXMIWriter();

    /**
     * destroys the singleton XMIReader and XMIwriter (useful in tests or for repeated serialization). <br/>  Never use this during serialisation!
     */
    @KeepSecretFromPublishedApi
    public void clearXmiReaderWriter();

    /**
     * Returns the element with the given uuid with regard to the contained objects of the parent class.
     * 
     * @param uuid the uuid of the element that is searched.
     * @return the found element or null.
     */
    @Override
    // same method declared in MDF object, so we need override here
    @PublishedMethod
    public MDFObject getElementByUUID( String uuid );

    /**
     * Returns the reuse links from other rus with the handed UUID
     * 
     * @param uuid The UUID of the reuses
     * @return A Set of MDFObjects
     */
    @KeepSecretFromPublishedApi
    public Set<MDFObject> getReusesByUUID( String uuid );

    /**
     * Returns the reuse links from other rus with the handed UUID<br/> If reuseUnitUUID is not null or the empty string ("") then only MDFObjects that reference the handed UUID of the RU with the handed reuseUnitUUID will be returned.
     * 
     * @param uuid The UUID of the reuses
     * @param reuseUnitUUID The UUID of the referenced RU
     * @return A Set of MDFObjects
     */
    @KeepSecretFromPublishedApi
    public Set<MDFObject> getReusesByUUID( String uuid, String reuseUnitUUID );

    /**
     * Returns the element with the given <code>xmiid</code>.
     * 
     * @param xmiid
     * @return The {@link MDFObject} with the given <code>xmiid</code>.
     */
    @Override
    @PublishedMethod
    MDFObject getElementByXmiId( String xmiid );

    /**
     * Returns a Map containing the Key value pairs of XMI-ID -> MDFObject
     * 
     * @return Map< String, MDFObject>
     */
    @KeepSecretFromPublishedApi
    public Map<String, MDFObject> getXMIID2MDFObject();

    /**
     * Returns a Map containing the Key value pairs of XMI-ID -> MDFObject of all loaded objects
     * 
     * @return Map< String, MDFObject>
     */
    @KeepSecretFromPublishedApi
    public Map<String, MDFObject> getLoadedXMIID2MDFObject();

    /**
     * Returns a Map containing the Key value pairs of UUID -> MDFObject
     * 
     * @return Map< String, MDFObject>
     */
    @KeepSecretFromPublishedApi
    public Map<String, MDFObject> getUUID2MDFObject();

    /**
     * Estimate the number of Elements in the model to get reasonable memory assignments of Hashmaps etc.
     * 
     * @return The Estimated Number of Elements
     */
    @KeepSecretFromPublishedApi
    public int getEstimatedSizeOfModel();

    /**
     * Returns a Map containing the Key value pairs of UUID -> MDFObject of all loaded objects
     * 
     * @return Map< String, MDFObject>
     */
    @KeepSecretFromPublishedApi
    public Map<String, MDFObject> getLoadedUUID2MDFObject();

    /**
     * Returns an XMIWriter for the given version
     * 
     * @param version
     * @return
     */
    @KeepSecretFromPublishedApi
    public XmiWriter getXMIWriter( String version );

    /**
     * Registers a listener for feature changes, e.g. from a unidirectional relation from a derivable child to an affiliated parent
     * 
     * @param listener the listener
     */
    @KeepSecretFromPublishedApi
    public void addMDFFeatureListener( MDFFeatureListener listener );

    /**
     * Deregisters a listener
     * 
     * @param listener the listener
     */
    @KeepSecretFromPublishedApi
    public void removeMDFFeatureListener( MDFFeatureListener listener );

    /**
     * Returns the enumeration for the given package and type name. For the cases with possible old enums, see {@link #forNameOld}
     */
    @ReferencedByCodeGenerator(since = "?")
    @KeepSecretFromPublishedApi
    public RefEnum forName( String packageName, String typeName );

    /**
     * Returns the enumeration for the given package and type name, considering possible old enums.
     * 
     * @deprecated Use {@link #forName} instead!
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    public RefEnum forNameOld( String packageName, String typeName );

    /**
     * Replaces <code>oldMDFObject</code> with a new {@link MDFObject} of type <code>newMDFOType</code>.
     * 
     * @param oldMDFObject The old {@link MDFObject}
     * @param oldMDFOType The old type that was used in the {@link MDFObject}
     * @param newMDFOType The new type the {@link MDFObject} will be replaced by
     * @return The replacement {@link MDFObject}
     */
    @KeepSecretFromPublishedApi
    public MDFObject replaceObject( MDFObject oldMDFObject, Class<?> oldMDFOType, Class<?> newMDFOType );

    /**
     * Sets the meta model root
     * 
     * @param metaModelRoot
     */
    @KeepSecretFromPublishedApi
    public void setMetaModel( MDFOutermostPackage metaModelRoot );

    /**
     * Returns the MetaModel root, for getting to the "real" meta level model.
     * 
     * @return the meta model root
     */
    @KeepSecretFromPublishedApi
    public MDFOutermostPackage getMetaModel();

    /**
     * Returns the MOF class, {@link RefObject}, for the class of the given name.
     * 
     * @param metaClassName The name of the MOF class.
     * @return The MOF class instance.
     * @deprecated
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    public RefObject getMofMetaObject( String metaClassName );

    /**
     * Returns the MOF class, {@link RefObject}, for the class defined by the package1 and name.
     * 
     * @param package1 the MOF package
     * @param name the MOF class name
     * @return The MOF class RefObject.
     * @deprecated
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    public RefObject getMofMetaObject( String package1, String name );

    /**
     * Returns the MOF class, {@link RefObject}, for the class defined by the package1, package2 and name.
     * 
     * @param package1 the MOF package1
     * @param package2 the MOF package2
     * @param name the MOF class name
     * @return The MOF class RefObject.
     * @deprecated
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    public RefObject getMofMetaObject( String package1, String package2, String name );

    /**
     * Returns the MOF class, {@link RefObject}, for the class defined by the package1, package2, package3 and name.
     * 
     * @param package1 the MOF package1
     * @param package2 the MOF package2
     * @param package3 the MOF package3
     * @param name the MOF class name
     * @return The MOF class RefObject.
     * @deprecated
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    public RefObject getMofMetaObject( String package1, String package2, String package3, String name );

    /**
     * Returns the MOF class, {@link RefObject}, for the class defined by the package1, package2, package3, package4 and name.
     * 
     * @param package1 the MOF package1
     * @param package2 the MOF package2
     * @param package3 the MOF package3
     * @param package4 the MOF package4
     * @param name the MOF class name
     * @return The MOF class RefObject.
     * @deprecated
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    public RefObject getMofMetaObject( String package1, String package2, String package3, String package4, String name );

    /**
     * Returns the MOF class, {@link RefObject}, for the class defined by the package1, package2, package3, package4, package5 and name.
     * 
     * @param package1 the MOF package1
     * @param package2 the MOF package2
     * @param package3 the MOF package3
     * @param package4 the MOF package4
     * @param package5 the MOF package5
     * @param name the MOF class name
     * @return The MOF class RefObject.
     * @deprecated
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    public RefObject getMofMetaObject( String package1, String package2, String package3, String package4, String package5, String name );

    /**
     * Returns the MOF class, {@link RefObject}, for the class defined by the package1, package2, package3, package4, package5, package6 and name.
     * 
     * @param package1 the MOF package1
     * @param package2 the MOF package2
     * @param package3 the MOF package3
     * @param package4 the MOF package4
     * @param package5 the MOF package5
     * @param package6 the MOF package6
     * @param name the MOF class name
     * @return The MOF class RefObject.
     * @deprecated
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    public RefObject getMofMetaObject( String package1, String package2, String package3, String package4, String package5, String package6, String name );

    /**
     * Returns the MOF class, {@link RefObject}, for the class defined by the package names and name.
     * 
     * @param packageNames the MOF package names
     * @return The MOF class RefObject.
     * @deprecated
     */
    @Deprecated
    @KeepSecretFromPublishedApi
    public RefObject getMofMetaObject( String[] packageNames );

    /**
     * Returns the translation of <code>key</code> or defaultValue if there is none.
     * 
     * @param key the key for which a translation is to be found.
     * @param defaultValue the value returned if there is no translation
     * @return the found translation or defaultValue.
     */
    @KeepSecretFromPublishedApi
    public String refNLSName( String key, String defaultValue );

    // Returns an XMI id that the name marks as temporary, as distinct from the ids produced
    // through the inherited IXMIIDGenerator contract.
    @KeepSecretFromPublishedApi
    public String generateTemporaryXmiId();

    // The three type arguments are inferred at the call site and never checked against those
    // passed to setBridge. A mismatch compiles and only fails later with a ClassCastException
    // where a bridge value is used. Prefer getModelBridge, which returns wildcards, when the
    // concrete types are not known.
    @KeepSecretFromPublishedApi
    public <T_Object, T_Attribute, T_Relation> IMDFModelBridge<T_Object,T_Attribute,T_Relation> getBridge();

    // Accepts a bridge with any three type arguments. The matching getter relies on the caller to
    // read it back with the same arguments used here.
    @KeepSecretFromPublishedApi
    public <T_Object, T_Attribute, T_Relation> void setBridge( IMDFModelBridge<T_Object,T_Attribute,T_Relation> bridge );

    // Reports whether access checking is switched on for this root. isRightsManagementActive and
    // isInTrustworthyMode are separate queries and are not folded into this one.
    @KeepSecretFromPublishedApi
    public boolean isCheckAccess();

    // Paired with setDatabase under a different name, so search for both when tracing where the
    // model access comes from. The wildcard type arguments give callers an untyped
    // IMDFModelAccess, which they must cast to use its type parameters.
    @KeepSecretFromPublishedApi
    public IMDFModelAccess<?, ?> getDB();

    // Accepts any IMDFModelAccess whatever its type arguments. The getter for this value is getDB,
    // not getDatabase.
    @KeepSecretFromPublishedApi
    public void setDatabase( IMDFModelAccess<?, ?> database );

    // Returns the MDFVolatileMap for the attribute described by opi. isVolatileAttribute checks by
    // attribute name whether an attribute is of this kind.
    @KeepSecretFromPublishedApi
    public MDFVolatileMap getVolatileAttributeMap( MDFAttributeInfo opi );

    // Reports whether rights management is active. isHiddenArtifact and getAuthorityProvider
    // handle authorities on the same root.
    @KeepSecretFromPublishedApi
    public boolean isRightsManagementActive();

    // --------------------------------------------------------------------------------
    // Importer etc.
    // --------------------------------------------------------------------------------

    @KeepSecretFromPublishedApi
    public boolean isSyncContainers();

    /** Register the given {@link IModelChangeVisitor} to obtain deltas upon change.
     * 
     * @param id ID of the registered delta
     * @param deltaVisitor the delta visitor 
     * @param keepDeltasMarked if true, the elements of the deltas will be kept marked.*/
    @KeepSecretFromPublishedApi
    public void registerDelta( String id, IModelChangeVisitor<Object> deltaVisitor, boolean keepDeltasMarked );

    /**
     * Remove the given delta from the model.
     * 
     * @param id The ID of the delta to remove.
     * @param unmarkDeltas Set to <code>false</code> to not unmark.
     */
    @KeepSecretFromPublishedApi
    public void deregisterDelta( String id, boolean unmarkDeltas );

    /**
     * Register the given {@link IModelChangeVisitor} to obtain deltas upon change. The returned object must be auto-closed when the delta is no longer needed.
     * 
     * @param id ID of the registered delta
     * @param deltaVisitor the delta visitor 
     * @param keepDeltasMarked if true, the elements of the deltas will be kept marked.
     * @return The object that should be auto-closed once the delta is no longer needed.*/
    @KeepSecretFromPublishedApi
    public MDFAutoCloseable execWithRegisteredDelta( String id, IModelChangeVisitor<Object> deltaVisitor, boolean keepDeltasMarked );
    /**
     * Register a flag change listener.
     * 
     * @param listener
     */
    @KeepSecretFromPublishedApi
    public void registerFlagChangeListener( IFlagChangeListener listener );

    /**
     * Deregister a flag change listener.
     * 
     * @param listener
     */
    @KeepSecretFromPublishedApi
    public void deregisterFlagChangeListener( IFlagChangeListener listener );


    /**
     * Execute an operation in transaction context.
     * 
     * @param callable The operation to execute
     * @param msgProvider The adaptable providing messages while executing the operation
     * @return The result, as delivered by the callable
     */
    @KeepSecretFromPublishedApi
    public <T> T runTransactional( final Callable<T> callable, final IAdaptable msgProvider ) throws Exception;

    /** Executes an operation with the given run states set.
     * @param <T> The return type of the operation
     * @param callable The operation to execute
     * @param states The states to set for the execution of the given operation
     * @param settings The settings for the given states
     * @return The result, as delivered by the callable
     */
    @KeepSecretFromPublishedApi
    public <T> T runWithStates( final Callable<T> callable, final List<RunStates> states, Map<RunStates, Object> settings ) throws Exception;

    /**
     * Allows the usage of ICallable that is similar to the standard Callable, but allows to throw also checked Exceptions.
     * 
     * @param <T_Result> The return type of the given operation
     * @param callable the callable to be run inside the transaction.
     * @param adaptable the adaptable providing messages while executing the operation
     * @return The result, as delivered by the callable
     * @throws T_Exception Checked exception type, equals to the type defined for the given operation
     */
    @KeepSecretFromPublishedApi
    public <T_Result, T_Exception extends Exception> T_Result runTransactional( ICallable<T_Result, T_Exception> callable, IAdaptable adaptable ) throws T_Exception;

    /**
     * Add Listener for MDF refused actions (e.g. 'remove' on a read-only-object)
     * 
     * @param mDFRefusedActionListener
     */
    @KeepSecretFromPublishedApi
    public void addMDFRefusedActionListener( IMDFRefusedActionListener mDFRefusedActionListener );

    /**
     * Remove Listener for MDF refused actions (e.g. 'remove' on a read-only-object)
     * 
     * @param mDFRefusedActionListener
     */
    @KeepSecretFromPublishedApi
    public void removeMDFRefusedActionListener( IMDFRefusedActionListener mDFRefusedActionListener );

    /**
     * Does this outer object contain a listener for MDFRefusedActions
     * 
     * @param l listener
     * @return true if listener is contained in the list of outer package otherwise false
     */
    @KeepSecretFromPublishedApi
    public boolean hasMDFRefusedActionListener( IMDFRefusedActionListener l );

    /**
     * Add Listener for MDF branch changed events
     * 
     * @param mDFBranchChangedListener
     */
    @KeepSecretFromPublishedApi
    public void addMDFBranchChangedListener( IMDFBranchChangedListener mDFBranchChangedListener );

    /**
     * Remove Listener for MDF branch changed events
     * 
     * @param mDFBranchChangedListener
     */
    @KeepSecretFromPublishedApi
    public void removeMDFBranchChangedListener( IMDFBranchChangedListener mDFBranchChangedListener );

    /**
     * Does this outer object contain a listener for MDF branch changed events
     * 
     * @param l listener
     * @return true if listener is contained in the list of outer package otherwise false
     */
    @KeepSecretFromPublishedApi
    public boolean hasMDFBranchChangedListener( IMDFBranchChangedListener l );

    /**
     * Replaces branch map with a new one
     * 
     * @param map the new map
     */
    @KeepSecretFromPublishedApi
    public void setBranchesUuid2NameMap( Map<String, String> map );

    /**
     * Add a uuid-name pair to the branch map
     * 
     * @param key uuid
     * @param value name */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "9.5.0")
    public void addBranchUuid2Name( String key, String value );

    /**
     * Remove a branch from the branch map
     * 
     * @param key uuid of the branch to be removed */
    @KeepSecretFromPublishedApi
    public void removeBranchUuid2Name( String key );

    /**
     * Returns a Map containing the Key value pairs of branchUUID -> branchName
     * 
     * @return map
     */
    @KeepSecretFromPublishedApi
    public Map<String, String> getBranchesUuid2NameMap();

    /**
     * For the given branch UUID return the branch name.
     * 
     * @param key the branch uuid
     * @return name of the branch
     */
    @PublishedMethod
    public String getBranchName( String key );

    /**
     * Add Listener for context mapping changed event
     * 
     * @param mDFContextMappingChangedListener
     */
    @KeepSecretFromPublishedApi
    public void addMDFContextMappingChangedListener( IMDFContextMappingChangedListener mDFContextMappingChangedListener );

    /**
     * Remove Listener for context mapping changed event
     * 
     * @param mDFContextMappingChangedListener
     */
    @KeepSecretFromPublishedApi
    public void removeMDFContextMappingChangedListener( IMDFContextMappingChangedListener mDFContextMappingChangedListener );

    /**
     * Returns the original contexts' UUIDs that have replacements registered
     * 
     * @return collection
     */
    @KeepSecretFromPublishedApi
    public Collection<String> getOriginalContextUUIDsHavingReplacements();

    /**
     * Returns the contexts' UUIDs replacements that are registered for the handed contexts UUID
     * 
     * @param contextUUID
     * @return collection
     */
    @KeepSecretFromPublishedApi
    public Collection<String> getContextUUIDReplacements( String contextUUID );

    /**
     * Returns the contexts' UUIDs of its replacement if available, null otherwise.
     * 
     * @param contextUUID
     * @return replacement uuid or null 
     */
    @KeepSecretFromPublishedApi
    public String getContextReplacementUUID( String contextUUID );

    /**
     * Adds a context UUID replacement for the handed argument
     * 
     * @param originalContextUUID
     * @param replacementContextUUID
     */
    @KeepSecretFromPublishedApi
    public void addContextUUIDReplacementFor( String originalContextUUID, String replacementContextUUID );

    // Exposes the context replacements as a multi-value map from an original context UUID to a set
    // of replacement UUIDs. This is the same shape that getContextUUIDReplacements returns per key
    // and that addContextUUIDReplacementFor adds to.
    @KeepSecretFromPublishedApi
    public AbstractMultiValueMap<String, String, Set<String>> getContextUUIDReplacementsMap();

    // Single-valued view in which each context UUID maps to one replacement UUID, matching
    // getContextReplacementUUID, which returns one UUID or null. The multi-value map above can
    // list several replacements for one original, so the two views need not carry the same number
    // of entries.
    @KeepSecretFromPublishedApi
    public Map<String, String> getContextReplacementsUUIDMap();

    // Marks obj as a read-only artifact of this root. A refused action on such an object, for
    // example a 'remove', is reported to the listeners added through addMDFRefusedActionListener.
    @KeepSecretFromPublishedApi
    public void mdfAddToReadOnlyArtifacts( MDFObject obj );

    // Unmarks obj. Unlike the void add, this returns a boolean outcome that callers can check.
    @KeepSecretFromPublishedApi
    public boolean mdfRemoveFromReadOnlyArtifacts( MDFObject obj );

    // Tests whether obj is currently marked through mdfAddToReadOnlyArtifacts and not yet
    // unmarked.
    @KeepSecretFromPublishedApi
    public boolean mdfIsReadOnlyArtifact( MDFObject obj );

    // Returns the objects currently marked read-only. mdfClearReadOnlyArtifacts unmarks all of
    // them at once.
    @KeepSecretFromPublishedApi
    public Collection<MDFObject> mdfGetReadOnlyArtifacts();

    // Unmarks every read-only artifact in a single call. Afterwards mdfIsReadOnlyArtifact is false
    // for each object unless it is marked again.
    @KeepSecretFromPublishedApi
    public void mdfClearReadOnlyArtifacts();

    // Returns the file manager of this root. Other file-related access goes through
    // getManagedFilesSupport and getFileBaseClasses.
    @KeepSecretFromPublishedApi
    public IMDFFileManager getFileManager();

    // Registers txtUUID as the transaction UUID of the main operation. Match each registration
    // with deregisterMainOperationTransactionUUID for the same UUID.
    @KeepSecretFromPublishedApi
    public void registerMainOperationTransactionUUID( String txtUUID );

    // Counterpart of registerMainOperationTransactionUUID. Pass the same txtUUID that was
    // registered.
    @KeepSecretFromPublishedApi
    public void deregisterMainOperationTransactionUUID( String txtUUID );

    /**
     * Registers the <code>txtUUID</code> for the current operation.
     * @param txtUUID - the transaction UUID to register
     * @return - true if the transactionUUID was registered correctly, false otherwise.
     */
    @KeepSecretFromPublishedApi
    public boolean registerTransactionUUIDForOperation( String txtUUID );

    // Counterpart of registerTransactionUUIDForOperation, which signals failure by returning false
    // rather than by throwing. The prefix here is "un", while the main-operation pair uses "de".
    @KeepSecretFromPublishedApi
    public void unregisterTransactionUUIDForOperation( String txtUUID );

    // Runs callable with file analysis disabled and returns its result. The checked exception type
    // T_Exception declared by the callable passes through unchanged, as with
    // runTransactional(ICallable, IAdaptable), so callers handle exactly what the callable
    // declares.
    @KeepSecretFromPublishedApi
    public <T_Result, T_Exception extends Exception> T_Result runWithDisabledFileAnalysis( ICallable<T_Result, T_Exception> callable ) throws T_Exception;

    // Reports whether dynamic loading is enabled. The getLoadedXMIID2MDFObject and
    // getLoadedUUID2MDFObject maps cover loaded objects only and sit next to the full maps.
    @KeepSecretFromPublishedApi
    public boolean isDynamicLoadEnabled();

    // Reports whether changes on this root can be undone. See also getUndoManager and
    // isUndoingOrRedoing.
    @KeepSecretFromPublishedApi
    public boolean isUndoable();

    /**
     * Get the base directory used by the rich text manager to save workspace copies in.
     * 
     * @return the base directory or <code>null</code>.
     */
    @KeepSecretFromPublishedApi
    public File getRichTextWorkspaceDirectory();

    /**
     * Set the directory in which this workspace's text files are saved.
     * 
     * @param baseDir
     */
    @KeepSecretFromPublishedApi
    public void setRichTextWorkspaceDirectory( File baseDir );

    /**
     * Merges the given rich texts using the given base directory.
     */
    @KeepSecretFromPublishedApi
    public void mergeRichTexts( File newBaseDir, List<MDFRichText> richTexts );

    /**
     * Returns the file base classes currently used within this Reuse Unit.
     * 
     * @return file base classes
     */
    @KeepSecretFromPublishedApi
    @SuppressWarnings("unchecked")
    public Collection<MDFClass<? extends MDFFile>> getFileBaseClasses();

    /**
     * Returns the owner classes of non-finalizable server managed relations.
     * 
     * @return owner classes of type map containing the {@link MDFRelationInfo}
     */
    @KeepSecretFromPublishedApi
    @SuppressWarnings("unchecked")
    public Map<MDFClass<? extends MDFObject>, MDFRelationInfo> getNonFinalizableServerManagedRelationOwnerClasses();

    /**
     * Returns the reuse unit base classes currently used within this Reuse Unit.
     * 
     * @return reuse unit base classes
     */
    @KeepSecretFromPublishedApi
    @SuppressWarnings("unchecked")
    public Collection<MDFClass<? extends MDFReuseUnit>> getReuseUnitBaseClasses();

    /**
     * Returns the configured scope handler.
     * 
     * @return the scope handler.
     */
    @KeepSecretFromPublishedApi
    public IMDFScopeHandler getMdfScopeHandler();

    /**
     * Sets the scope handler on the root.
     * 
     * @param scopeHandler
     */
    @KeepSecretFromPublishedApi
    public void setMdfScopeHandler( IMDFScopeHandler scopeHandler );


    /**
     * Returns the elements with the given ids with regard to the contained objects of the parent class.
     * 
     * @param uuids the uuids of the elements that should be searched and matching elements returned.
     * @return
     */
    @KeepSecretFromPublishedApi
    public Set<MDFObject> getElementsByUUID( Collection<String> uuids );

    /**
     * Returns the elements with the given ids with regard to the contained objects of the parent class in the same order as the corresponding uuids are passed.
     * 
     * @param uuids the uuids of the elements that should be searched and matching elements returned in same order
     * @return
     */
    @KeepSecretFromPublishedApi
    public List<MDFObject> getElementsByUUIDOrdered( List<String> uuids );

    /**
     * Returns the elements with the given <code>xmiids</code>.
     * 
     * @param xmiids
     * @return The {@link MDFObject}s with the given <code>xmiids</code>.
     */
    @KeepSecretFromPublishedApi
    public Set<MDFObject> getElementsByXMIID( Collection<String> xmiids );

    /**
     * Rename this branch.
     * 
     * @param branch The branch to be renamed.
     * @param name The new name of the branch.
     * @return The result of the rename operation.
     */
    @KeepSecretFromPublishedApi
    public IStatus renameBranch( MDFObject branch, String name );

    /** Returns true if the trustworthy check is enabled for the current context <br>
     * 
     * @return */
    @KeepSecretFromPublishedApi
    public boolean isInTrustworthyMode();

    /**
     * Adds the given object status flag to the flags considered for undo/redo.
     * 
     * @param marker
     */
    @KeepSecretFromPublishedApi
    public void addObjectStatusFlagConsideredForUndo( int marker );

    /**
     * @return the internalFlag
     */
    @KeepSecretFromPublishedApi
    public int getObjectStatusFlagConsideredForUndo();

    /**
     * @param internalFlag the internalFlag to set
     */
    @KeepSecretFromPublishedApi
    public void setObjectStatusFlagConsideredForUndo( int internalFlag );

    // Registers a listener for sync-context-only artifacts. Remove it with
    // removeSyncContextOnlyArtifactListener once it is no longer needed.
    @KeepSecretFromPublishedApi
    public void addSyncContextOnlyArtifactListener( MDFSyncContextOnlyListener listener );

    // Counterpart of addSyncContextOnlyArtifactListener. Pass the same listener instance that was
    // added.
    @KeepSecretFromPublishedApi
    public void removeSyncContextOnlyArtifactListener( MDFSyncContextOnlyListener listener );

    /**
     * Returns the next free numeric ID.
     * 
     * @return the unique next numeric ID
     */
    @KeepSecretFromPublishedApi
    public long getNextFreeNumericID();

    /**
     * Like {@link #getNextFreeNumericID()} but increases the next ID to be used also.
     * 
     * @return the unique next numeric ID
     */
    @KeepSecretFromPublishedApi
    public long getAndIncrementNextFreeNumericID();

    /**
     * Overwrites the recent ID.
     * 
     * @param nextFreeNumericID the new free ID
     */
    @KeepSecretFromPublishedApi
    public void updateNextFreeNumericID( long nextFreeNumericID );

    /**
     * Returns if <code>mdfo</code> is hidden by any currently active authority.
     * 
     * @param mdfo The object to check
     * @param respectParents
     * @return true if it is hidden, false otherwise
     */
    @KeepSecretFromPublishedApi
    public boolean isHiddenArtifact( MDFObject mdfo, boolean respectParents );

    /**
     * Registers the an existing wrapper object for a {@link MDFObject}
     * 
     * @param wrapper
     */
    @KeepSecretFromPublishedApi
    public void registerMDFObjectWrapper( MDFObjectWrapper wrapper );

    /**
     * Flag indicating if Empty RichTexts are tried to be reloaded from the XMI serialization.
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public boolean isReloadingOfEmptyRichTextsEnabled();

    // Getter for setAutomaticallyPropagateCheckinFromParent. A true result means a check-in of a
    // parent is propagated to its checked-out sub elements.
    @KeepSecretFromPublishedApi
    public boolean isAutomaticallyPropagateCheckinFromParent();

    /**
     * Defines, if check-in from parent is propagated to checked-out sub elements.
     * 
     * @param automaticPropagateCheckinFromParent
     */
    @KeepSecretFromPublishedApi
    public void setAutomaticallyPropagateCheckinFromParent( boolean automaticPropagateCheckinFromParent );

    /**
     * Returns the set of namespace URIs of this model.
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public Set<String> getNsURIs();

    /**
     * Returns whether this model supports namespaces.
     * 
     * @return true if this model supports namespaces otherwise false
     */
    @KeepSecretFromPublishedApi
    public boolean hasNamespaceSupport();

    /**
     * Retrieve the model's name using <code>MDFO</code> and the available meta information contained in the model.
     * 
     * @return the model name
     */
    @KeepSecretFromPublishedApi
    public String mdfGetModelName();

    /**
     * Retrieve the model version using <code>MDFO</code> and the available meta information contained in the model.
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public String mdfGetModelVersion();

    /**
     * Returns the name of the meta model this root uses
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public String mdfGetMetaModelName();

    /**
     * Returns the version of the meta model this root uses
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public String mdfGetMetaModelVersion();

    // Returns the change id of the meta model, next to its name from mdfGetMetaModelName and its
    // version from mdfGetMetaModelVersion. Note the lower-case "model" in this method name
    // compared with those two.
    @KeepSecretFromPublishedApi
    public String mdfGetMetamodelChangeId();

    /**
     * Returns the base java package of the java code generated from the meta model
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public String mdfGetMetaModelJavaPkgPrefix();

    /**
     * Returns <code>true</code> if delayed checkout is used.
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public boolean isDelayedCheckout();

    /**
     * Returns <code>true</code> if the attribute with the given name is a volatile attribute.
     * 
     * @param textAttributeName
     * @return
     */
    @KeepSecretFromPublishedApi
    public boolean isVolatileAttribute( String textAttributeName );

    /**
     * Returns a collection of all registered marker attribute tags. An empty collection indicates that there is none.
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public Set<MarkerAttributeTag> getMarkerAttributeTags();

    /**
     * Returns the marker attribute for the given tag name. null if does not exists.
     * 
     * @param attributeTag
     * @return
     */
    @KeepSecretFromPublishedApi
    public MarkerAttributeTag getMarkerTag( String attributeTag );

    /**
     * Returns whether a merge operation is currently running.
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public boolean isMerging();

    /**
     * @return Return true if the execution of the veto check is disabled. Returns false otherwise.
     */
    @KeepSecretFromPublishedApi
    public boolean isVetoCheckDisabled();

    /**
     * @return Returns true if the MDF model access is currently in the process of an undo or redo operation. Returns false otherwise.
     */
    @KeepSecretFromPublishedApi
    public boolean isUndoingOrRedoing();

    // Checks the structured type immediately and returns the outcome together with the
    // MDFStructureInfo as an IResultStatus. The two overloads below take undo recording or
    // error-relevant artifacts as an extra input.
    @KeepSecretFromPublishedApi
    public IResultStatus<MDFStructureInfo> mdfImmediateCheckStructuredTypeOf();

    // considerUndoRecording controls whether undo recording is taken into account by the check.
    @KeepSecretFromPublishedApi
    public IResultStatus<MDFStructureInfo> mdfImmediateCheckStructuredTypeOf( boolean considerUndoRecording );

    // Variant that takes the ErrorRelevantArtifacts era as input to the check.
    @KeepSecretFromPublishedApi
    public IResultStatus<MDFStructureInfo> mdfImmediateCheckStructuredTypeOf( ErrorRelevantArtifacts era );

    // Variant of setRichTextWorkspaceDirectory that takes an explicit force flag; the plain setter
    // has none.
    @KeepSecretFromPublishedApi
    public void forceSetRichTextWorkspaceDirectory( File baseDir, boolean force );

    // Returns the authority provider of this root with wildcard type arguments. isHiddenArtifact
    // asks whether any currently active authority hides an object.
    @KeepSecretFromPublishedApi
    public IAuthorityProvider<?, ?, ?> getAuthorityProvider();

    // Applies a bridge configuration to this root. The bridge itself is reached through getBridge,
    // setBridge and getModelBridge.
    @KeepSecretFromPublishedApi
    public void configure( IMDFBridgeConfiguration configuration );
    
    /**
     * Returns the combined serial version id of this RU as a long.
     * @see {@link #getCombinedSerialVersionString()}
     * @return This RU's combined serial version id as a long
     */
    @KeepSecretFromPublishedApi
    public long getCombinedSerialVersionId();

    /**
     * Convenience method for nicer output formatting. 
     * 
     * @return The combined serial version id of this RU as a String.
     */
    @KeepSecretFromPublishedApi
    public String getCombinedSerialVersionString();
    
    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("rawtypes")
    @KeepSecretFromPublishedApi
    public IMDFModelBridge<?,?,?> getModelBridge();
    
    /**
     * @return The metamodel metadata for this root object, 
     * represented by a {@link IMDFMetamodelMetadata} object.
     */
    @KeepSecretFromPublishedApi
    public IMDFMetamodelMetadata getMDFMetamodelMetadata();
    
    // Returns the creator for rich texts of this model. Workspace copies of rich texts are kept
    // under getRichTextWorkspaceDirectory.
    @KeepSecretFromPublishedApi
    public IMDFRichTextCreator getMDFRichTextCreator();


    /**
     * @param metaClassName
     * @param attributeName
     * @param value
     * @return
     */
    @PublishedMethod
    public MDFObject getLinkedValue( String metaClassName, String attributeName, Object value );

    /**
     * Getter for {@link MDFCondition}s of {@link MDFObject} throughout model.
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public Collection<MDFCondition> mdfGetAllConditions();

    /**
     * utility method to get the primary locale for localization
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public Locale getPrimaryLocale();

    /**
     * Returns the localization support of this model
     * 
     * @return
     */
    @KeepSecretFromPublishedApi
    public IMDFLocalizationSupport getLocalizationSupport();


    // Evaluates the types for checkout. isDelayedCheckout reports whether delayed checkout is
    // used.
    @KeepSecretFromPublishedApi
    public void evaluateTypesForCheckout();

    /**
     * Retrieve a {@link IManagedFilesSupport} for the current Model which may be used to access managed file related features.
     */
    @KeepSecretFromPublishedApi
    public IManagedFilesSupport getManagedFilesSupport();

    /**
     * Returns the artefact related to this <code>reference</code>.
     * 
     * @return may return null, iff there is nothing to be found!
     */
    @KeepSecretFromPublishedApi
    public MDFObject getArtefactByModelReference( ModelArtefactReference reference );

    /** This method is similar to {@link #getArtefactByModelReference(ModelArtefactReference)}, except that a {@link ModelArtefactReferenceID} is used.
     * 
     * @param referenceID
     * @return */
    @KeepSecretFromPublishedApi
    public MDFObject getArtefactByModelReferenceID( ModelArtefactReferenceID referenceID );

    /**
     * Returns the {@link ILRSKnowledgeBase} used to resolve outer references. May be empty if the model does not have outer references.
     * 
     * @return The knowledge base, never <code>null</code>.
     */
    @KeepSecretFromPublishedApi
    public Optional<ILRSKnowledgeBase> getLrsKnowledgeBase();
    
    /**
     * Uses the given {@link ILRSKnowledgeBase} to resolve outer references until the returned object is closed.
     * 
     * @param knowledgeBase The knowledge base to use.
     * @return An object that should be auto closed at the end of the execution.
     */
    @KeepSecretFromPublishedApi
    public MDFAutoCloseable execWithLRSKnowledgeBase( ILRSKnowledgeBase knowledgeBase );

    /**
     * Method to retrieve the transitional mode of this {@link MDFOutermostPackage} instance
     * @return the {@link TransitionalMode}-object
     */
    @KeepSecretFromPublishedApi
    public TransitionalMode getTransitionalMode();

    /**
     * Method to set a previously retrieved transitional mode of this {@link MDFOutermostPackage} instance
     * @param transitionalMode - MUST be retrieved from another {@link MDFOutermostPackage} instance
     */
    @KeepSecretFromPublishedApi
    public void setTransitionalMode( TransitionalMode transitionalMode );
}
