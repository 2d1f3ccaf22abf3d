/*
 * Records the relation changes made to one wrapped model object, keyed by role name with a list of
 * changes per role. Instances come only from build, which keeps the caller's map rather than
 * copying it, or from buildEmpty, which starts from a new HashMap. addRelationChange then appends
 * to that map.
 */
package ru.jallezo.mdf.impl.locallychanged;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.jallezo.mdf.ext.IRelationChange;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFObjectWrapper;
import ru.jallezo.mdf.impl.AbstractRelationChange;

public class LocallyChangedRelation {
	private MDFObjectWrapper _mdfObjectWrapper;
	private Map<String, List<IRelationChange>> _relations;

	private LocallyChangedRelation(MDFObjectWrapper mdfObjectWrapper, Map<String, List<IRelationChange>> relations) {
		_mdfObjectWrapper = mdfObjectWrapper;
		_relations = relations;
	}

	/**
	 * Returns null for a role with no recorded change, not an empty list.
	 */
	public List<IRelationChange> get(String shortRelName) {
		return _relations.get(shortRelName);
	}

	public static LocallyChangedRelation build(MDFObjectWrapper source, Map<String, List<IRelationChange>> relations) {
		LocallyChangedRelation retVal = new LocallyChangedRelation(source, relations);
		return retVal;
	}

	public static LocallyChangedRelation buildEmpty(MDFObjectWrapper source) {
		Map<String, List<IRelationChange>> emptyMap = new HashMap<>();
		LocallyChangedRelation retVal = LocallyChangedRelation.build(source, emptyMap);
		return retVal;
	}

	public void addRelationChange(String roleName, AbstractRelationChange relationChangeToAdd) {
		List<IRelationChange> relationChanges = _relations.get(roleName);
		// The list is created on first use for a role; later changes are appended in call order,
		// and duplicates are kept.
		if (relationChanges == null) {
			relationChanges = new ArrayList<>();
			_relations.put(roleName, relationChanges);
		}

		relationChanges.add(relationChangeToAdd);
	}

	public Set<Map.Entry<String, List<IRelationChange>>> entrySet() {
		return _relations.entrySet();
	}
	
	
	public String getXMIID() {
		return _mdfObjectWrapper.getXmiid();
	}
	
	public MDFObject getSourceArtifact() {
		return _mdfObjectWrapper.getArtifact();
	}
	
}
