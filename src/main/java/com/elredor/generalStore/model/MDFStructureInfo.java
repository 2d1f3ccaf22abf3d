/*
 * Collects structure problems between model types and their instances: instances lacking a type
 * with their role name, types lacking instances, inconsistent type-to-instance pairs, and the
 * container types on both sides of a pair with the UUIDs seen per container type. Callers fill it
 * through the add and put methods and read it back through the getters. Several add methods also
 * record a root type per object in error in one shared map. Plain maps are keyed by object, so
 * reporting the same object again replaces its role name or root type.
 */
package com.elredor.generalStore.model;

import vellavex.core.mm.container.MContainerType;
import vellavex.utilities.collections.AbstractMultiValueMap;
import vellavex.utilities.collections.MultiValueSetMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFObject;

public final class MDFStructureInfo implements IMDFStructureInfo {

	/**
	 * Keyed by instance; a second report for the same instance overwrites the earlier role name.
	 */
	private final Map<MDFObject, String> _instancesMissingTypes = new HashMap<>();
	private final Set<MDFObject> _typesMissingInstances = new HashSet<>();
	private final MultiValueSetMap<MDFObject, MDFObject> _inconsistentTypeToInstanceHierarchies = new MultiValueSetMap<>();
	private final MultiValueSetMap<MContainerType<?>, MContainerType<?>> _instanceContainerTypes2TypeContainesTypes = new MultiValueSetMap<>();
	private final MultiValueSetMap<MContainerType<?>, String> _containerTypes2RefObjectUUID = new MultiValueSetMap<>();
	/**
	 * Written by every add method that takes a root type; the last root type put for an object
	 * wins, even when that object was reported once as a type and once as an instance.
	 */
	private final Map<MDFObject, MDFObject> _objectInErrorToRootType = new HashMap<>();

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#getInstancesMissingTypes()
	 */
	@Override
	public Map<MDFObject, String> getInstancesMissingTypes() {
		return _instancesMissingTypes;
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#getTypesMissingInstances()
	 */
	@Override
	public Set<MDFObject> getTypesMissingInstances() {
		return _typesMissingInstances;
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#addTypeMissingInstance(ru.jallezo.mdf.ext.MDFObject)
	 */
	@Override
	public void addTypeMissingInstance(MDFObject type) {
		// Records only the type, with no root-type entry, unlike the two-argument overload.
		_typesMissingInstances.add(type);
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#addTypeMissingInstance(ru.jallezo.mdf.ext.MDFObject, ru.jallezo.mdf.ext.MDFObject)
	 */
	@Override
	public void addTypeMissingInstance(MDFObject type, MDFObject rootType) {
		_typesMissingInstances.add(type);
		_objectInErrorToRootType.put(type, rootType);
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#addInstanceMissingType(ru.jallezo.mdf.ext.MDFObject, java.lang.String)
	 */
	@Override
	public void addInstanceMissingType(MDFObject instance, String roleName) {
		_instancesMissingTypes.put(instance, roleName);
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#addInstanceMissingType(ru.jallezo.mdf.ext.MDFObject, java.lang.String, ru.jallezo.mdf.ext.MDFObject)
	 */
	@Override
	public void addInstanceMissingType(MDFObject instance, String roleName, MDFObject rootType) {
		_instancesMissingTypes.put(instance, roleName);
		_objectInErrorToRootType.put(instance, rootType);
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#addInconsistentTypeToInstanceHierarchy(ru.jallezo.mdf.ext.MDFObject, ru.jallezo.mdf.ext.MDFObject, ru.jallezo.mdf.ext.MDFObject)
	 */
	@Override
	public void addInconsistentTypeToInstanceHierarchy(MDFObject type, MDFObject instance, MDFObject rootType) {
		_inconsistentTypeToInstanceHierarchies.put(type, instance);
		// Both ends of the inconsistent pair map to the same root type, so a lookup by either
		// object finds it.
		_objectInErrorToRootType.put(instance, rootType);
		_objectInErrorToRootType.put(type, rootType);
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#getInconsistentTypeToInstanceHierarchies()
	 */
	@Override
	public AbstractMultiValueMap<MDFObject, MDFObject, Set<MDFObject>> getInconsistentTypeToInstanceHierarchies() {
		// The other getters return the live fields, so callers can change this object's state
		// through them; this one hands out the toUnmodifiable form instead.
		return _inconsistentTypeToInstanceHierarchies.toUnmodifiable();
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#getInstanceContainerTypes2TypeContainesTypes()
	 */
	@Override
	public MultiValueSetMap<MContainerType<?>, MContainerType<?>> getInstanceContainerTypes2TypeContainesTypes() {
		return _instanceContainerTypes2TypeContainesTypes;
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#putInstanceContainerTypes2TypeContainesTypes(ru.jallezo.mdf.ext.MDFObject, ru.jallezo.mdf.ext.MDFObject)
	 */
	@Override
	public void putInstanceContainerTypes2TypeContainesTypes(MDFObject instance, MDFObject type) {
		// If either side is null nothing is recorded, which keeps the three puts paired. Each
		// container type comes from the object's MDF container; e.g. an instance in container type
		// A and a type in container type B add A to B, A to the instance UUID and B to the type
		// UUID.
		if (instance != null && type != null) {
			_instanceContainerTypes2TypeContainesTypes.put(
					instance.mdfGetMDFContainer().mdfGetContainerType(),
					type.mdfGetMDFContainer().mdfGetContainerType());
			_containerTypes2RefObjectUUID
					.put(instance.mdfGetMDFContainer().mdfGetContainerType(),
							instance.getUUID());
			_containerTypes2RefObjectUUID.put(type.mdfGetMDFContainer()
					.mdfGetContainerType(), type.getUUID());
		}
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#getContainerTypes2RefObjectUUID()
	 */
	@Override
	public MultiValueSetMap<MContainerType<?>, String> getContainerTypes2RefObjectUUID() {
		return _containerTypes2RefObjectUUID;
	}

	/* (non-Javadoc)
	 * @see com.elredor.generalStore.model.IMDFStructureInfo#getObjectInErrorToRootType()
	 */
	@Override
	public Map<MDFObject, MDFObject> getObjectInErrorToRootType() {
		return _objectInErrorToRootType;
	}
}
