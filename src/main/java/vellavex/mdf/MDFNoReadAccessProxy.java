package vellavex.mdf;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Proxy for artifacts that should not be loaded.
 */
@ReferencedByCodeGenerator(since = "?")
public class MDFNoReadAccessProxy extends AbstractMDFObjectProxy {

	/**
	 * Fixed serial version; changing it breaks reading stored instances.
	 */
	private static final long serialVersionUID = -8931589627997818237L;

	/**
	 * Class name.
	 */
	public static final String CLASS_NAME = "MDFNoReadAccessProxy";
	
	/**
	 * @param xmiid xmi id.
	 */
	public MDFNoReadAccessProxy(String xmiid) {
		super(xmiid);
	}
	
	@Override
	public short getSerializationIdentifier() {
		// Must stay equal to the value buildProxy maps to this class, so stored proxies are
		// recreated as this type.
		return MDF_NO_READ_ACCESS_PROXY_IDENTIFIER;
	}
	
	@Override
	public MDFObjectProxyKind getProxyKind() {
		return MDFObjectProxyKind.NO_READ_ACCESS;
	}
	
}
