package com.elredor.generalStore.model;

import vellavex.core.mm.container.MContainerType;
import vellavex.utilities.collections.AbstractMultiValueMap;
import vellavex.utilities.collections.MultiValueSetMap;

import java.util.Map;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Interface for a info object which contains further relevant structural information in the model.
 *
 */
public interface IMDFStructureInfo {

   /**
    * Gets the instances missing types.
    *
    * @return The instances missing types as a Map. Map(instance, missing type UUID).
    */
   Map<MDFObject, String> getInstancesMissingTypes();

   /**
    * Gets the types missing instances of a Containment.
    *
    * @return The types missing instances.
    */
   Set<MDFObject> getTypesMissingInstances();

   /**
    * Add an {@link MDFObject} to the typesMissingInstances-Set.
    *
    * @param type
    *           The type of the missing instance.
    */
   void addTypeMissingInstance(MDFObject type);

   /**
    * Adds an {@link MDFObject} to the typesMissingInstances-Set.
    *
    * @param type
    *           The type of the missing instance.
    * @param parent
    *           The parent.
    */
   void addTypeMissingInstance(MDFObject type, MDFObject parent);

   /**
    * Adds an {@link MDFObject} to the instancesMissingTypes.
    * 
    * @param instance
    *           The instance of the missing type.
    * @param typeUUID
    *           The UUID of the missing type.
    */
   void addInstanceMissingType(MDFObject instance, String typeUUID);

   /**
    * Adds an {@link MDFObject} to the instancesMissingTypes.
    * 
    * @param instance
    *           The instance to update.
    * @param typeUUID
    *           The UUID of the missing type.
    * @param parent
    *           The parent of the missing object.
    */
   void addInstanceMissingType(MDFObject instance, String typeUUID, MDFObject parent);

   /**
    * Adds an inconsistency to the inconsistent type to instance hierarchies.
    * 
    * @param type
    *           The type.
    * @param instance
    *           The instance.
    * @param hierarchyRoot
    *           The root of the hierarchy.
    */
   void addInconsistentTypeToInstanceHierarchy(MDFObject type, MDFObject instance,
                                               MDFObject hierarchyRoot);

   /**
    * Gets the inconsistent type to instance hierarchies.
    * 
    * @return the inconsistentTypeToInstanceHierarchies.
    */
   AbstractMultiValueMap<MDFObject, MDFObject, Set<MDFObject>> getInconsistentTypeToInstanceHierarchies();

   /**
    * Get the instance type to type contains type mapping.
    *
    * @return the instance to types map.
    */
   MultiValueSetMap<MContainerType<?>, MContainerType<?>> getInstanceContainerTypes2TypeContainesTypes();

   /**
    * Puts the container types of the containing and the contained object into the mapping.
    *
    * @param containingObject
    *           the container.
    * @param containedObject
    *           the containee.
    */
   void putInstanceContainerTypes2TypeContainesTypes(MDFObject containingObject, MDFObject containedObject);

   /**
    * Get the container type in relation to its stored ref object UUIDs.
    *
    * @return the type container to ref object {@link MultiValueSetMap}.
    */
   MultiValueSetMap<MContainerType<?>, String> getContainerTypes2RefObjectUUID();

   /**
    * Returns the {@link Map} mapping problem {@link MDFObject}s to their root container type.
    *
    * @return the object in error to root type map.
    */
   Map<MDFObject, MDFObject> getObjectInErrorToRootType();
}
