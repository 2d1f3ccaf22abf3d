package com.elredor.generalStore.model;

import javax.jmi.reflect.ConstraintViolationException;

import ru.jallezo.mdf.ext.MDFReuseUnit;

/**
 * To be thrown, if checked out ReuseUnit shall be reused. 
 */
public class MDFReuseUnitCheckoutStateViolationException extends ConstraintViolationException {

	/**
	 * serialVersionUID.  
	 */
	private static final long serialVersionUID = 152411493900713445L;
	private final String _reuseUnitName;

	/**
	 * Constructor
	 * @param reuseUnit the checked out reuse unit
	 */
	public MDFReuseUnitCheckoutStateViolationException(MDFReuseUnit reuseUnit) {
		// A null reuse unit is accepted: the message then reads "ReuseUnit is checked out and has
		// reuses."
		super(reuseUnit, 
				String.format("%s is checked out and has reuses.", (reuseUnit == null ? "ReuseUnit" : reuseUnit.mdfGetName())));
		// With a null reuse unit the stored name is an empty string, not null.
		_reuseUnitName = (reuseUnit != null ? reuseUnit.mdfGetName() : "");
	}

	/**
	 * @return the reuse unit name.
	 */
	public String getReuseUnitName() {
		return _reuseUnitName;
	}

}
