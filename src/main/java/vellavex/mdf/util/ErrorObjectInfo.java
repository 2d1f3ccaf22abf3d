/*
 * Serializable record of the UUID, XMI id and class name of an object, used for reporting. Factory
 * methods build it from a reflective object or a no-read-access proxy, and toString joins the
 * three values on one line.
 */
package vellavex.mdf.util;

import vellavex.mdf.MDFNoReadAccessProxy;

import java.io.Serializable;
import java.text.MessageFormat;

import javax.jmi.reflect.RefObject;

import ru.jallezo.mdf.ext.MDFObject;

public class ErrorObjectInfo implements Serializable {

	private static final long serialVersionUID = -148673689154153487L;
	
	private final String _uuid;
	private final String _xmiid;
	private final String _mofClassName;
	
	public ErrorObjectInfo(String uuid, String xmiid, String mofClassName) {
		_uuid = uuid;
		_xmiid = xmiid;
		_mofClassName = mofClassName;
	}

	/**
	 * Returns null for null input. A removed object keeps only its class name, and any other
	 * object must be an MDFObject for the cast.
	 */
	public static ErrorObjectInfo createFromRefObject(RefObject refObject) {
		if (refObject == null) return null;
		if (refObject.refIsRemoved()) { return new ErrorObjectInfo(null,null,refObject.getClass().getName()); }
		else { return new ErrorObjectInfo(refObject.getUUID(),((MDFObject) refObject).mdfGetXMIID(),refObject.getClass().getName()); }
	}
	
	/**
	 * A proxy yields only its XMI id and simple class name, not the fully qualified name.
	 */
	public static ErrorObjectInfo createFromProxy(MDFNoReadAccessProxy proxy) {
		if (proxy == null) return null;
		else return new ErrorObjectInfo(null,proxy.getXmiid(), proxy.getClass().getSimpleName());
	}
	
	@Override
	public String toString() {
		// Missing fields are printed as null.
		return MessageFormat.format("UUID:{0}; XMIID:{1}; ObjectClass: {2};",_uuid,_xmiid,_mofClassName);
	}

	public String getUUID() { return _uuid; }
	public String getXMIID() { return _xmiid; }
	public String getMofClassName() { return _mofClassName; }
	
}
