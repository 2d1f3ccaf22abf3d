/*
 * Represents MDF objects by their XMI id alone. Each proxy reports kind PROXY and serialization
 * identifier 2, and create turns a collection of MDF objects into a set of these proxies.
 */
package vellavex.mdf;

import java.util.Collection;
import java.util.stream.Collectors;

import ru.jallezo.mdf.ext.MDFObject;

public class MDFObjectProxy extends AbstractMDFObjectProxy {

	private static final long serialVersionUID = 7108913279610837235L;
	public static final String CLASS_NAME = "MDFObjectProxy";

	public MDFObjectProxy(String xmiid) {
		super(xmiid);
	}

	@Override
	public short getSerializationIdentifier() {
		return 2;
	}

	@Override
	public MDFObjectProxyKind getProxyKind() {
		return MDFObjectProxyKind.PROXY;
	}

	public static Collection<AbstractMDFObjectProxy> create(Collection<? extends MDFObject> scopeElements)
	{
		// Collected with toSet, so the result has no order and duplicates are dropped according to
		// the inherited proxy equality.
		return scopeElements.stream().map(mdfObject -> new MDFObjectProxy(mdfObject.getXMIID())).collect(Collectors.toSet());
	}

	
}
