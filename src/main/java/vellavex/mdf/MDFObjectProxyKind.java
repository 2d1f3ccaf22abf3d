package vellavex.mdf;

/**
 * What a proxy stands in for. getProxyKind returns one of these.
 */
public enum MDFObjectProxyKind
{
	NONE,
	
	NO_READ_ACCESS,
	
	/**
	 * corresponds to {@link MDFObjectProxy}
	 */
	PROXY,
	
	FOREIGN_OUTERMOST,
	
	LAZY_RAMC
}
