package vellavex.mdf.deltamodel;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Interface which all conflict results must implement.
 */
public interface IConflictResult {

	boolean hasConflict();

	IAdaptable getAdaptable();
}
