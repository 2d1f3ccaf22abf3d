/*
 * Maps each wrapped model object to its LocallyChangedRelation, creating an empty one with
 * buildEmpty the first time addRelation sees that object.
 */
package ru.jallezo.mdf.impl.locallychanged;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFObjectWrapper;
import ru.jallezo.mdf.impl.AbstractRelationChange;

public class LocallyChangedRelations {
	private Map<MDFObjectWrapper, LocallyChangedRelation> _changeRelations;
	
	public LocallyChangedRelations() {
		super();
		_changeRelations = new HashMap<>();
	}
	
	/**
	 * Live entry view of the internal map.
	 */
	public Set<Map.Entry<MDFObjectWrapper, LocallyChangedRelation>> entrySet(){
		return _changeRelations.entrySet();
	}
	
	
	/**
	 * Returns null for an object that addRelation has never been called for.
	 */
	public LocallyChangedRelation getLocallyChangedRelation(MDFObjectWrapper source) {
		return _changeRelations.get(source);
	}

	public void addRelation(MDFObjectWrapper source, String roleName, AbstractRelationChange relationChangeToAdd) {
		_changeRelations.computeIfAbsent(source, LocallyChangedRelation::buildEmpty)
				.addRelationChange(roleName, relationChangeToAdd);
	}
}
