package vellavex.mdf;

import java.io.Serializable;
import java.util.Objects;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * MDFObjectProxy base class for different kind of created proxies that can be put into an artifact attribute.
 * A user can redefine this proxy by subclassing this class and implementing the required methods.
 * A serialization identifier (which must be unique) has to be provided for the new proxy.
 */
@ReferencedByCodeGenerator(since = "?")
public abstract class AbstractMDFObjectProxy implements Serializable {

	/**
	 * Fixed serial version; changing it breaks reading proxies serialized before.
	 */
	private static final long serialVersionUID = 3815067489516312875L;
	
	/**
	 * XMI id.
	 */
	private String _xmiid;
	
	/**
	 * Serialization identifier for MDFNoReadAccessProxy.
	 */
	public static final short MDF_NO_READ_ACCESS_PROXY_IDENTIFIER = 1;
	
	/**
	 * Serialization identifier for MDFObjectProxy.
	 */
	public static final short MDF_OBJECT_PROXY_IDENTIFIER = 2;
	
	/**
	 * Serialization identifier for proxy of foreign outermost package.
	 */
	public static final short FOREIGN_OUTERMOST_PROXY_IDENTIFIER = 4;
	
	/**
	 * @param xmiid xmi id.
	 */
	public AbstractMDFObjectProxy(String xmiid) {
		// Null ids are rejected here and in changeXmiId, so a constructed proxy keeps a non-null
		// id for getXmiid and toString.
		Objects.requireNonNull(xmiid);
		_xmiid = xmiid;
	}
	
	/**
	 * @return xmiid.
	 */
	public String getXmiid() {
		return _xmiid;
	}
	
	@Override
	public String toString() {
		// For id "abc" this yields "XMIID: abc".
		final StringBuilder sb = new StringBuilder("XMIID: ");
		sb.append(getXmiid());
		return sb.toString();
	}

	/**
	 * Returns the serialization identifier of the proxy.
	 * @return Returns the serialization identifier of the proxy. 
	 */
	public abstract short getSerializationIdentifier();
	
	/**
	 * Return proxy kind.
	 * @return proxy kind.
	 */
	public abstract MDFObjectProxyKind getProxyKind();

	/**
	 * Changes in the proxy the xmi id.
	 * @param newXmiId new xmi id. 
	 */
	public void changeXmiId(final String newXmiId) {
		Objects.requireNonNull(newXmiId);
		_xmiid = newXmiId;
	}
	
	/**
	 * Creates a new instances of an abstract MDF Proxy.
	 * @param serialIdentifier serialization identifier.
	 * @param xmiId xmi id.
	 * @return instance of a abstract MDF Proxy.
	 */
	public static AbstractMDFObjectProxy buildProxy(final short serialIdentifier, final String xmiId) {
		// Only identifiers 1 and 2 build a proxy here, and every other value ends in the
		// RuntimeException below. Each handled value must match the getSerializationIdentifier of
		// the class it builds, so a stored identifier restores the same proxy type.
		if(serialIdentifier == MDF_NO_READ_ACCESS_PROXY_IDENTIFIER) {
			return new MDFNoReadAccessProxy(xmiId);
		}
		else if(serialIdentifier == MDF_OBJECT_PROXY_IDENTIFIER) {
			return new MDFObjectProxy(xmiId);
		}
		throw new RuntimeException("Proxy not available.");
	}
	
}
