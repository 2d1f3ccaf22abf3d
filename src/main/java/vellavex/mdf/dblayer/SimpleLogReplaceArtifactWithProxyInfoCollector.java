package vellavex.mdf.dblayer;

import vellavex.log.Log;

import java.util.List;

/**
 * Collects the events where a MDFObject should be
 * replaced with a Proxy and (if there are events) logs them.
 */
public class SimpleLogReplaceArtifactWithProxyInfoCollector
		implements IReplaceArtifactWithProxyInfoCollector {

	public static final IReplaceArtifactWithProxyInfoCollector INSTANCE = new SimpleLogReplaceArtifactWithProxyInfoCollector();

	private static final String MESSAGE = "Replace artifacts with proxy: {0}";

	@Override
	public void collect(final List<String> info) {
		// An empty list prints nothing, so callers may report on every pass; a null list throws a
		// NullPointerException here.
		if (!info.isEmpty()) {
			Log.printInfoText(MESSAGE, new Object[] { info });
		}
	}
}
