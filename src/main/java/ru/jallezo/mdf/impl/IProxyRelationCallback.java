package ru.jallezo.mdf.impl;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Represents a callback to handle relations between different MDFObjectProxys during clone process.
 */
public interface IProxyRelationCallback
{
	/**
	 * Handles relation between two proxies
	 * @param proxyRelations
	 * 		proxy relations to be handled
	 * @param destinationPackage
	 * 		destination outermost package
	 */
	public void handleProxyRelations(ProxiesRelations proxyRelations, MDFOutermostPackage destinationPackage);
}
