/*
 * Identifies a scope root by its XMIID, with the UUID as an optional second key. The constructor
 * rejects a null XMIID. The static factories build roots from model objects or proxies and gather
 * them into sets; because equality and hashing use only the XMIID, roots that share an XMIID
 * collapse into one set entry. toMDFObject resolves a root back to a loaded object in an outermost
 * package.
 */
package vellavex.mdf.scope;

import vellavex.mdf.AbstractMDFObjectProxy;

import com.vector.annotations.obfuscation.Keep;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Scope root defined using MDF Object UUID or XMIID
 */
@Keep
public class MDFScopeRoot implements Serializable {

	private static final long serialVersionUID = 3483000679067259173L;
	private String _uuid;
	private String _xmiid;
	private boolean _temporary;

	/**
	 * Constructor
	 * 
	 * @param uuid
	 *            UUID of scope root
	 * @param xmiid
	 *            XMIID of scope root
	 */
	public MDFScopeRoot(String uuid, String xmiid) {
		this(uuid, xmiid, false);
	}

	/**
	 * 
	 * @param uuid
	 * @param xmiid
	 * @param isTemporary whether the scope root is temporary
	 */
	public MDFScopeRoot(String uuid, String xmiid, boolean isTemporary) {
		this._temporary = isTemporary;
		// Only the constructors check this; setXmiid has no such check.
		if (xmiid == null) {
			throw new IllegalArgumentException("xmiid must not be null");
		}
		this._uuid = uuid;
		this._xmiid = xmiid;
	}
	
	
	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	public void setXmiid(String xmiid) {
		_xmiid = xmiid;
	}
	
	public boolean isTemporary() {
		return _temporary;
	}

	public String getUuid() {
		return _uuid;
	}

	public String getXmiid() {
		return _xmiid;
	}
	
	
	public static Set<String> getXmiids( Set<MDFScopeRoot> newScopeMap ){
		 // Collecting into a set merges equal XMIIDs, so the result can be smaller than the input.
		 return newScopeMap.stream().map(MDFScopeRoot::getXmiid).collect(Collectors.toSet());
	}

	public static Set<String> getUuids( Set<MDFScopeRoot> newScopeMap ){
		 // The result can contain null, because roots built by createFromProxies carry no UUID.
		 return newScopeMap.stream().map(MDFScopeRoot::getUuid).collect(Collectors.toSet());
	}
	
	public static MDFScopeRoot create(MDFObject object, boolean isTemporary) {
		return new MDFScopeRoot(object.getUUID(), object.getXMIID(), isTemporary);
	}
	
	public static Set<MDFScopeRoot> createFromProxies( Collection<? extends AbstractMDFObjectProxy> objects, boolean temporary ){
		return objects.stream().map( o -> {
			// Proxies supply only an XMIID, so the UUID is left null.
			return new MDFScopeRoot(null, o.getXmiid(), temporary);
		}).collect(Collectors.toSet());
	}
	
	public static Set<MDFScopeRoot> create(Collection<? extends MDFObject> objects, boolean temporary ){
		return objects.stream().map( o -> {
			return new MDFScopeRoot(o.getUUID(), o.getXMIID(), temporary);
		}).collect(Collectors.toSet());
	}
	
	/**
	 * Roots built here are always non-temporary. If two objects share an XMIID, HashSet.add keeps
	 * the first root and drops the later one.
	 */
	public static Set<MDFScopeRoot> create( MDFObject ... objects ){
		HashSet<MDFScopeRoot> scopeRoots = new HashSet<MDFScopeRoot>();
		
		for( MDFObject mdfObject : objects ) {
			MDFScopeRoot mdfScopeRoot = new MDFScopeRoot(mdfObject.getUUID(), mdfObject.getXMIID());
			scopeRoots.add(mdfScopeRoot);
		}
			
		
		return scopeRoots;
	}
	

	/**
	 * Get MDF object from scope root definition and outermost package.
	 */
	public Optional<MDFObject> toMDFObject( MDFOutermostPackage outermost )
	{
		// The XMIID lookup comes first and the UUID is the fallback. For example, with XMIID "x"
		// not loaded and UUID "u" mapped to object O, the result is Optional.of(O). If neither key
		// is found, the result is empty.
		MDFObject mdfObject = outermost.getLoadedXMIID2MDFObject().get(_xmiid);
		mdfObject = mdfObject != null ? mdfObject : outermost.getLoadedUUID2MDFObject().get(_uuid); 
		
		return Optional.ofNullable(mdfObject); 
	}
	
	

	@Override
	public String toString() {
		return new StringBuilder( "[")
		.append("_uuid=").append(_uuid)
		.append(", _xmiid=").append(_xmiid)
		.append("]")
		.toString();
	}

	/**
	 * Hashcode & Equals: XMIID
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Two roots are equal when their XMIIDs are equal, whatever their UUIDs or temporary
		// flags.
		if (getClass() == obj.getClass()) {
			// Scope roots are equal if their XMIIDs are equal
			return Objects.equals(_xmiid, ((MDFScopeRoot) obj)._xmiid);
		}
		// Reached only for objects of another class. Object.equals tests identity, and obj is not
		// this, so the result is false.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Matches equals, so roots with equal XMIIDs hash alike.
		if (_xmiid != null) {
			return _xmiid.hashCode();
		}
		return super.hashCode();
	}
}
