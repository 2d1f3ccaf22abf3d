/*
 * Callback that receives the xmiids skipped while replacing artifacts with proxies.
 */
package vellavex.mdf.dblayer;

import java.util.List;

@FunctionalInterface
public interface IReplaceArtifactWithProxyInfoCollector
{
    public void collect(List<String> skippedXmiids);
}
