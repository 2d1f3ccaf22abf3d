/*
 * Immutable description of one changed relation. It holds the related object in the reuse unit,
 * the source and target of the change and the relation metadata. Two flags say whether the
 * relation is internal to the reuse unit and whether the change adds it.
 */
package vellavex.mdf.util;

import ru.jallezo.mdf.ext.MDFObjectWrapper;
import ru.jallezo.mdf.impl.MDFRelationInfo;

public class SingleChangedRelationInfo {

	private final MDFObjectWrapper _relatedInReuseUnit;
	private final MDFObjectWrapper _changeSource;
	private final MDFObjectWrapper _changeTarget;
	private final MDFRelationInfo _relationInfo;
	private final boolean _reuseUnitInternalRelation;
	private final boolean _addChange;
	
	/**
	 * Takes all six values as given, with no checks; the wrappers and relation info may be null.
	 */
	public SingleChangedRelationInfo(final MDFObjectWrapper relatedInReuseUnit, final MDFObjectWrapper changeSource, 
			final MDFObjectWrapper changeTarget, final MDFRelationInfo relationInfo, boolean reuseUnitInternalRelation, boolean addChange) {
		_relatedInReuseUnit = relatedInReuseUnit;
		_changeSource = changeSource;
		_changeTarget = changeTarget;
		_relationInfo = relationInfo;
		_reuseUnitInternalRelation = reuseUnitInternalRelation;
		_addChange = addChange;
	}

	public MDFObjectWrapper getRelatedInReuseUnit() { return _relatedInReuseUnit; }

	public MDFObjectWrapper getChangeSource() { return _changeSource; }

	public MDFObjectWrapper getChangeTarget() { return _changeTarget; }

	public MDFRelationInfo getRelationInfo() { return _relationInfo; }
	
	public boolean isAddChange() { return _addChange; }

	public boolean isReuseUnitInternalRelation() { return _reuseUnitInternalRelation; }
	
	
}
