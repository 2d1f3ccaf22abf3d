package ru.jallezo.mdf.ext.event;

import java.util.Objects;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFRelationInfo;

/**
 * A class of this type will be fired, if an link or a relation of a {@link MDFObject} or object proxy could not be
 * accessed (read-only). It implies, that the requesting TAccessType was &lt;= READ.
 *
 */
public class MDFRefusedRelationAccessAction extends AbstractMDFRefusedFeatureAction {

    private static final long serialVersionUID = 1301813122868195790L;
    private final MDFRelationInfo _relationInfo;
    private final Object _targetArtifact;
    private final RefuseReason _refuseReason;

    public MDFRefusedRelationAccessAction(MDFObject sourceArtifact, MDFRelationInfo relationInfo, Object targetArtifact,
	    RefuseReason refuseReason) {
	super(sourceArtifact, relationInfo.getName());
	_relationInfo = relationInfo;
	_targetArtifact = targetArtifact;
	_refuseReason = refuseReason;

    }

    public MDFRelationInfo getRelationInfo() {
	return _relationInfo;
    }

    public Object getTargetArtifact() {
	return _targetArtifact;
    }

    @Override
    public int hashCode() {
	return Objects.hash(getSource(), _relationInfo, _targetArtifact, _refuseReason);
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	if (getClass() != obj.getClass())
	    return false;
	MDFRefusedRelationAccessAction other = (MDFRefusedRelationAccessAction) obj;
	if (Objects.equals(getSource(), other.getSource()) && Objects.equals(_relationInfo, other._relationInfo)
		&& Objects.equals(_targetArtifact, other._targetArtifact)
		&& Objects.equals(_refuseReason, other.getRefuseReason()))
	    return true;
	return false;
    }

    @Override
    public String toString() {
	return super.toString() + " => " + _targetArtifact;
    }

    public RefuseReason getRefuseReason() {
	return _refuseReason;
    }

}
