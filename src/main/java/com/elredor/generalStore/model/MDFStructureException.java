package com.elredor.generalStore.model;

/**
 * This Exception indicates a problem in the model structure, described by its structure information.
 */
public class MDFStructureException extends MDFRuntimeException {

	/**
	 * Not final, but assigned only in the constructor.
	 */
	private IMDFStructureInfo _mdfStructureInfo;
	
	private static final long serialVersionUID = -3245593576947308703L;

	/**
	 * The structure info is kept by reference, so entries added after construction show through
	 * getMdfStructureInfo.
	 */
	public MDFStructureException(String message, IMDFStructureInfo mdfStructureInfo) {
		super(message);
		_mdfStructureInfo = mdfStructureInfo;
	}

	/**
	 * Returns the structure information.
	 * @return the structure info object.
	 */
	public IMDFStructureInfo getMdfStructureInfo() {
		return _mdfStructureInfo;
	}
	
}
