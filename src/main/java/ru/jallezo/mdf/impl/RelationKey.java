/*
 * Builds a key that is the same whichever end of the relation is passed as source. The two XMI IDs
 * are put in ascending string order, and the composition direction is swapped when the ends swap.
 * The two role names are sorted separately and joined with " - ". For example, ("b", "a", "owner",
 * "part", COMPOSITE) and ("a", "b", "part", "owner", OPPOSITE_COMPOSITE) both give source "a",
 * target "b", OPPOSITE_COMPOSITE and name "owner - part", so they are equal.
 */
package ru.jallezo.mdf.impl;

import java.util.Objects;

/**
 * класс описывающий ключ связи между двумя экземплярами
 */
public class RelationKey {
	private final String _sourceXmiid;
	private final String _targetXmiid;
	private final String _relationName;
	private final int _hash;
	private final CompositionType _compositionType;

	public RelationKey(String sourceXmiid, String targetXmiid, String sourceRoleName, String targetRoleName, CompositionType compositionType) {
		super();
		// Equal IDs count as already ordered, so no swap happens; null IDs or role names throw
		// NullPointerException.
		boolean smaller = sourceXmiid.compareTo(targetXmiid) <= 0;
		_sourceXmiid = smaller ? sourceXmiid : targetXmiid;
		_targetXmiid = smaller ? targetXmiid : sourceXmiid;
		
		if (compositionType == CompositionType.COMPOSITE && !smaller) {
			_compositionType = CompositionType.OPPOSITE_COMPOSITE;
		} else if (compositionType == CompositionType.OPPOSITE_COMPOSITE && !smaller) {
			_compositionType = CompositionType.COMPOSITE;
		} else {
			_compositionType = compositionType;
		}
		
		smaller = sourceRoleName.compareTo(targetRoleName) <= 0;
		_relationName = new StringBuilder(smaller ? sourceRoleName : targetRoleName).append(" - ").append(smaller ? targetRoleName : sourceRoleName).toString();
		// All fields are final, so the hash computed once here stays consistent with equals.
		_hash = Objects.hash(_sourceXmiid, _targetXmiid, _relationName, _compositionType); 
	}

	@Override
	public int hashCode() {
		return _hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RelationKey other = (RelationKey) obj;
		if (Objects.equals(_relationName, other._relationName)
				&& Objects.equals(_sourceXmiid, other._sourceXmiid)
		        && Objects.equals(_targetXmiid, other._targetXmiid) 
		        && Objects.equals(_compositionType, other._compositionType))
			return true;
		return false;
	}

	public String getRelationName() {
		return _relationName;
	}

	public String getSourceXmiid() {
		return _sourceXmiid;
	}

	public String getTargetXmiid() {
		return _targetXmiid;
	}

	
	public CompositionType getCompositionType() {
		return _compositionType;
	}
	
	
	public boolean isComposite() {
		if (_compositionType == CompositionType.COMPOSITE || _compositionType == CompositionType.OPPOSITE_COMPOSITE) {
			return true;
		}
		return false;
	}
}
