/*
 * Collects proxies per source object, grouped by relation info. addProxyRelation creates the
 * per-source multi-value map on first use. getAllProxies flattens every map into one set, so a
 * proxy recorded under several sources or relations appears once.
 */
package ru.jallezo.mdf.impl;

import vellavex.mdf.AbstractMDFObjectProxy;
import vellavex.mdf.MDFProxyCollection;
import vellavex.utilities.collections.IMultiValueMap;
import vellavex.utilities.collections.MultiValueSetMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import ru.jallezo.mdf.ext.MDFObject;

public class ProxiesRelations {
	private Map<MDFObject, MultiValueSetMap<MDFRelationInfo, AbstractMDFObjectProxy>> _sourceArtifactsToProxys = new HashMap<>();

	public void addProxyRelation(MDFObject source, MDFRelationInfo relation, AbstractMDFObjectProxy proxy) {
		MultiValueSetMap<MDFRelationInfo, AbstractMDFObjectProxy> proxies = _sourceArtifactsToProxys.computeIfAbsent(source,
				k -> new MultiValueSetMap<>());
		proxies.put(relation, proxy);
	}

	public boolean isEmpty() {
		return _sourceArtifactsToProxys.isEmpty();
	}

	/**
	 * Live key-set view of the internal HashMap, so removing a key from it removes that source's
	 * relations.
	 */
	public Set<MDFObject> artifacts() {
		return _sourceArtifactsToProxys.keySet();
	}

	/**
	 * Returns the stored map itself, or null for an object with no recorded relation.
	 */
	public MultiValueSetMap<MDFRelationInfo, AbstractMDFObjectProxy> getProxyRelationsForArtifacts(MDFObject artifact) {
		return _sourceArtifactsToProxys.get(artifact);
	}

	public MDFProxyCollection getAllProxies() {
		Set<AbstractMDFObjectProxy> proxies = _sourceArtifactsToProxys.values()
				.stream()
				.flatMap(IMultiValueMap::flattenedValues)
				.collect(Collectors.toSet());
		return new MDFProxyCollection(proxies);
	}
}
