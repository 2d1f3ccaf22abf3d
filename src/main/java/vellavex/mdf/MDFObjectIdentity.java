package vellavex.mdf;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Pairs a UUID with an XMI id. There is no equals or hashCode override, so the sets built below
 * keep one entry per input, even when two inputs resolve to the same element.
 */
public class MDFObjectIdentity
{

	/**
	 * Placeholders for whichever id could not be looked up. Every unresolved element shares the
	 * same constant.
	 */
	private static final String DUMMYXMIID = "DUMMYXMIID";
	private static final String DUMMYUUID = "DUMMYUUID";
	private String _uuid;
	private String _xmiid;

	public String getUuid()
	{
		return this._uuid;
	}

	public void setUuid( String uuid )
	{
		this._uuid = uuid;
	}

	public String getXmiid()
	{
		return this._xmiid;
	}

	public void setXmiid( String xmiid )
	{
		this._xmiid = xmiid;
	}


	public MDFObjectIdentity(String uuid, String xmiid)
	{

		_uuid = uuid;
		_xmiid = xmiid;
	}

	
	public static MDFObjectIdentity buildWithDummyXMIID(String uuid)
	{

		return new MDFObjectIdentity(uuid, DUMMYXMIID);
	}

	public static MDFObjectIdentity buildWithDummyUUID(String xmiid)
	{

		return new MDFObjectIdentity(DUMMYUUID, xmiid);
	}

	
	/**
	 * Create a set of MDFIdentity for xmiids, looked up in the given outermost package.
	 * Elements not found there get a dummy UUID.
	 */
	public static Set<MDFObjectIdentity> buildXmiidIdentities(MDFOutermostPackage outermostPackage,
			Collection<String> xmiids )
	{

		Set<MDFObjectIdentity> identities = new HashSet<MDFObjectIdentity>();

		// A null outermostPackage or a null collection throws a NullPointerException. An empty
		// collection yields an empty set.
		for (String xmiid : xmiids) 
		{
			MDFObject mdfObject = outermostPackage.getElementByXmiId( xmiid );
			if ( mdfObject != null )
			{
				// Found: both ids are read from the element, not taken from the input.
				identities.add( new MDFObjectIdentity(mdfObject.getUUID(), mdfObject.getXMIID()) );
			}
			else
			{
				// Not found: keeps the requested xmiid and pairs it with the dummy UUID.
				identities.add( buildWithDummyUUID(xmiid) );
			}
		}
		

		return identities;
	}

	/**
	 * Create a set of MDFIdentity for UUIDs, looked up in the given outermost package.
	 * Elements not found there get a dummy XMI id.
	 */
	public static Set<MDFObjectIdentity> buildUUIDIdentities(MDFOutermostPackage outermostPackage,
			Collection<String> uuids )
	{

		Set<MDFObjectIdentity> identities = new HashSet<MDFObjectIdentity>();

		for (String uuid : uuids) 
		{
			MDFObject mdfObject = outermostPackage.getElementByUUID(uuid);
			if ( mdfObject != null )
			{
				identities.add( new MDFObjectIdentity(mdfObject.getUUID(), mdfObject.getXMIID()) );
			}
			else
			{
				identities.add( buildWithDummyXMIID(uuid) );
			}
		}

		return identities;
	}

	@Override
	public String toString() {
		return "MDFObjectIdentity [_uuid=" + _uuid + ", _xmiid=" + _xmiid
				+ "]";
	}
	
	

}
