/*
 * Receives scope change events, either singly or as a batch.
 */
package vellavex.mdf.scope;

import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IMDFScopeChangeListener {

	void scopeChanged(MDFScopeChangeEvent event, IProgressMonitor progress);

	/**
	 * The default batch handling calls the single-event method once per event, in iteration order,
	 * passing the same monitor each time.
	 */
	default void scopeChanged(Collection<MDFScopeChangeEvent> events, IProgressMonitor progress){
		for (MDFScopeChangeEvent event : events) {
			scopeChanged(event, progress);
		}
	}

}
