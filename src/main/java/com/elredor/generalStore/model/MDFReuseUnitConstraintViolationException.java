package com.elredor.generalStore.model;

import vellavex.mdf.util.ErrorObjectInfo;

import javax.jmi.reflect.ConstraintViolationException;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFReuseUnit;
import ru.jallezo.mdf.impl.MDFRelationInfo;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * To be thrown, if someone tries to change a relation by which a reuse unit belongs to the currently 
 * asking reuse unit. 
 */
@ReferencedByCodeGenerator(since="?")
public class MDFReuseUnitConstraintViolationException extends ConstraintViolationException {

	/**
	 * serialVersionUID.  
	 */
	private static final long serialVersionUID = -7098386712926296706L;
	
	/**
	 * Only _involvedElement survives serialization; the transient model references are null
	 * afterwards, so getMessage then returns the plain superclass message.
	 */
	private final ErrorObjectInfo _involvedElement;
	private final transient MDFReuseUnit _reuseUnit;
	private final transient MDFRelationInfo _relationInfo;
	private final transient MDFObject _sourceObject;
	private final transient MDFObject _targetObject;

	/**
	 * Constructor
	 * @param reuseUnit the reuse unit that shall committed 
	 * @param violatingObject the object that is reused
	 * @param message the message
	 */
	@ReferencedByCodeGenerator(since="?")
	public MDFReuseUnitConstraintViolationException(MDFReuseUnit reuseUnit, MDFObject violatingObject, String message) {
		// Delegates with a null involved element; _relationInfo ends up null, so the custom
		// message in getMessage is never built.
		this(reuseUnit, violatingObject, (MDFObject)null, message);
	}
	
	/**
	 * Constructor
	 * @param reuseUnit the reuse unit that shall committed 
	 * @param violatingObject the object that is reused
	 * @param involvedElement the involved element for which the reuse is illegal
	 * @param message the message
	 */
	@ReferencedByCodeGenerator(since="?")
	public MDFReuseUnitConstraintViolationException(MDFReuseUnit reuseUnit, MDFObject violatingObject, MDFObject involvedElement, String message) {
		// These constructors always leave _relationInfo null, so getMessage returns the supplied
		// message unchanged.
		super(violatingObject, message);
		_reuseUnit = reuseUnit;
		_involvedElement = ErrorObjectInfo.createFromRefObject(involvedElement);
		_sourceObject = violatingObject;
		_targetObject = involvedElement;
		_relationInfo = null;
	}

	/**
	 * Constructor
	 * @param reuseUnit the checked in reuse unit
	 * @param violatingObject the source of the relation
	 * @param involvedElement the target of the relation
	 * @param relationInfo the relation that shall be changed
	 */
	public MDFReuseUnitConstraintViolationException(MDFReuseUnit reuseUnit, MDFObject violatingObject, MDFObject involvedElement,
			MDFRelationInfo relationInfo) {
		// No message is passed here; getMessage builds one when reuse unit, source, target and
		// relation info are all non-null.
		super(violatingObject);
		_reuseUnit = reuseUnit;
		_sourceObject = violatingObject;
		_targetObject = involvedElement;
		_relationInfo = relationInfo;
		_involvedElement = ErrorObjectInfo.createFromRefObject(involvedElement);
	}
	
	/**
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		String errorMsg = super.getMessage();
		
		// The message is replaced only when all four references are set; otherwise the superclass
		// message, possibly null, is returned.
		if (_reuseUnit != null && _sourceObject != null && _targetObject != null && _relationInfo != null) {
			errorMsg = new StringBuilder("Relation not allowed to change, because it is part of the checked in reuse unit ").
					append(getRepresentation(getReuseUnit())).
					append(". Source of relation: ").
					append(getRepresentation(_sourceObject)).
					append(". Target of relation: ").
					append(getRepresentation(_targetObject)).
					append(". RelationInfo: ").
					append(_relationInfo.toString()).toString();
		}
		return errorMsg;
	}
	
	/**
	 * Formats an artifact as name plus UUID, e.g. name "Pump" with UUID "u1" gives "Pump (uuid:
	 * u1)". Only called after the null checks in getMessage.
	 */
	private static String getRepresentation(MDFObject artifact)
	{
		StringBuilder repr = new StringBuilder();
		
		repr.append(artifact.mdfGetName()).
			append(" (uuid: ").
			append(artifact.getUUID()).
			append(")");
		
		return repr.toString(); 
	}
	
	/**
	 * @return the involved element 
	 */
	public ErrorObjectInfo getInvolvedElement() {
		return _involvedElement;
	}
	
	/**
	 * Get the reuse unit
	 * @return the _reuseUnit
	 */
	public MDFReuseUnit getReuseUnit() {
		return _reuseUnit;
	} 

}
