/*
 * Wraps a collection of proxies, keeping the reference it was given, and answers queries over it:
 * filtering by proxy class, emptiness, and whether any proxy is an MDFNoReadAccessProxy.
 */
package vellavex.mdf;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

public class MDFProxyCollection {
	private Collection<? extends AbstractMDFObjectProxy> _proxies;

	public MDFProxyCollection(Collection<? extends AbstractMDFObjectProxy> proxies) {
		super();
		_proxies = proxies;
	}
	
	public <T extends AbstractMDFObjectProxy> Set<T> getProxies(Class<T> proxyClass) {
		 // Subclasses of proxyClass also pass the isInstance filter, and each call builds a new
		 // set.
		 return _proxies.stream().filter(proxyClass::isInstance).map(proxyClass::cast).collect(Collectors.toSet());
	}
	
	public boolean isEmpty() {
		return _proxies.isEmpty();
	}

	/**
	 * @return true, if this collection contains a {@link MDFNoReadAccessProxy}, false otherwise
	 */
	public boolean containsInvisibleProxies() {
		return _proxies.stream().anyMatch( p -> p instanceof MDFNoReadAccessProxy );
	}
}
