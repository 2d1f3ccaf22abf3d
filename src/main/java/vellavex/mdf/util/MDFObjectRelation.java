/*
 * Pairs a model object with relation metadata, in mutable package-visible fields exposed through
 * getters.
 */
package vellavex.mdf.util;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFRelationInfo;

public class MDFObjectRelation {
	
	MDFObject _mdfObject;
	MDFRelationInfo _relationInfo;
	
	public MDFObjectRelation(MDFObject mdfObject, MDFRelationInfo relationInfo) {
		_mdfObject = mdfObject;
		_relationInfo = relationInfo;
	}

	public MDFObject getMDFObject() { return _mdfObject; }
	public MDFRelationInfo getRelationInfo() { return _relationInfo; }

}
