package vellavex.mdf;

import com.vector.annotations.obfuscation.Keep;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.impl.IMDFRichtextCloneCallback;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * An environment that handles exceptional cases regarding cloning.
 */
@ReferencedByCodeGenerator(since = "?")
@Keep
public interface ICloneEnvironment extends Cloneable {

    /**
     * Use the environment's definitions instead of the standard ones. If flag
     * is true, external relations are taken as they are, else denied relations
     * marked by definition.<br>
     * The flag is read by {@link #getCopyExternalRelations()}.
     */
    void setCopyExternalRelations(final boolean flag);

    /**
     * Reads the flag from setCopyExternalRelations. When true, external relations are copied as
     * they are. When false, relations marked as denied by definition are left out.
     */
    boolean getCopyExternalRelations();

    /**
     * Flags if the manager should clone in cases where the metamodel schema demands this
     * 
     * @param flag flag to cause exceptional clone of associations
     */
    void setOpenExternalRelationTable(final boolean flag);

    /**
     * Reads the flag from setOpenExternalRelationTable. It must be true for
     * getExternalRelationsOfArtifact to report relation names. getOpenAssociationMap is filled
     * only on its own call, so call it at least once before relying on its content.
     */
    boolean getOpenExternalRelationTable();

    /**
     * Registers a callback object for the clone process to check if every artifact should be cloned.
     * If null, all artifacts will be cloned (default).
     * 
     * @param cb callback object for the clone process
     */
    void setArtifactCloneCallback(final IArtifactCloneCallback cb);

    /**
     * Registers a callback object for the clone process.
     * 
     * @param cb callback object to be informed after the clone of a relation
     */
    void setRelationCloneCallback(final IRelationCloneCallback cb);

    /**
     * Registers a callback object for the clone process.
     * 
     * @param cb callback object to be informed after the clone of a attribute
     */
    void setAttributeCloneCallback(final IAttributeCloneCallback cb);

    /**
     * Returns the names of the external relations of the given artifact. Use setOpenExternalRelationTable to enable this behavior
     * 
     * @param clClonedArtifact artifact whose external relation names are requested
     * @return a collection of relation names on which external relations were found
     */
    Collection<String> getExternalRelationsOfArtifact(MDFObject clClonedArtifact);

    /**
     * Caution:<br>
     * the map is only filled on calling this method. That means you have to call this method at least once.
     */
    Map<MDFObject, Set<String>> getOpenAssociationMap();

    /**
     * Gets a mapping table from cloned artifacts to the original ones.
     */
    Map<MDFObject,MDFObject> getClonesToOriginal();

    /**
     * Gets a mapping table from original artifacts to the cloned ones.
     */
    Map<MDFObject,MDFObject> getOriginalToClone();

    /**
     * Sets whether file attachments should be re-opened during clone operation.
     */
    void setReattachFiles(final boolean bFlag);
    
    /**
     * 
     * @return the registered artifact clone callback.
     */
    IArtifactCloneCallback getArtifactCloneCallback();
    
    /**
     * Returns true flag if the destination outermost package lies in a different outer context than the source outermost package
     *  
     * @return true flag if the destination outermost package lies in a different outer context than the source outermost package
     */
    boolean isForeignDestinationOutermostPackage();
    
    /**
     * Returns true flag if the clone operations are triggered by synchronization operations (i.e. commit, update, merge, freeze merge, freeze clone).
     * Allows implementations to optimize their behavior for synchronization operations (i.e. to omit cleanup activities)
     *  
     * @return true flag if the clone operations are triggered by synchronization operations (i.e. commit, update, merge, freeze merge, freeze clone) 
     */
    boolean isTriggeredBySync();

    /**
     * 
     * @return true if attachments are reopenened during clone process, else false
     */
    boolean isReattachFiles();
    
    
    /**
     * Checks whether clone of given object is a reuse.
     * Reuses are cloned because in a different outermost package they stay the same objects.
     * For other reason clones the same object is cloned, thus intialization of clone env are the same but the object is not a reuse.
     * <br>
     * As inside of clones on could access the original parent of clone, this method gives an easy way to check if another object could be used insted (the clone itself).
     *
     * @param toClone object to check.
     * @return true if it is a reuse artifact instance.
     */
    boolean isReuse(MDFObject toClone);

    /**
     *
     * @return true if the clone operation will preserve the auto-gen values.
     */
    boolean isPreserveAutoValues();

    /**
     *
     * @return destination outermost package.
     */
    MDFOutermostPackage getDestinationOutermostPackage();

    /**
     * Returns a map of the hitherto cloned MDF files, mapping the source files to the clones.
     *  
     * @return hash map of the hitherto cloned MDF files
     */
    Map<MDFFile, MDFFile> getOriginalFileToClone();

    /**
     * 
     * @return true if the clone environment was initialized to clone outermost package proxies that are in a foreign context 
     * without any constraint check
     */
    boolean isUseForeignDestinationOutermostProxies();

    /**
     * Registers an IMDFRichtextCloneCallback. 
     * 
     * @param mdfRichtextCloneCallback the mdfRichtextCloneCallback to set
     */
    void setMdfRichtextCloneCallback(IMDFRichtextCloneCallback mdfRichtextCloneCallback);
}
