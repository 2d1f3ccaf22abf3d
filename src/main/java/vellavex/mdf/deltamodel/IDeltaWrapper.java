package vellavex.mdf.deltamodel;

import vellavex.deltamodel.DeltaModelMergeResult;
import vellavex.deltamodel.IDeltaModel;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.IProgressMonitor;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Interface which all delta wrappers must implement.
 */
public abstract interface IDeltaWrapper {

	/**
	 * Returns true if delta is empty. This method is used to skip merge of an
	 * empty delta.
	 */
	boolean isEmpty();

	/**
	 * Merges the delta and returns a {@link DeltaModelMergeResult} with the
	 * statistics. As a precondition, the {@link IDeltaModel} must have been
	 * loaded from string or file.
	 */
	DeltaModelMergeResult<? extends IDeltaModel> mergeDelta(final MDFOutermostPackage umlOutermost) throws Exception;

	/**
	 * Similar to the same method without progressmonitor but the monitor can be used from Client.
	 */
	DeltaModelMergeResult<? extends IDeltaModel> mergeDelta(final MDFOutermostPackage umlOutermost, final IProgressMonitor monitor) throws Exception;

	/**
	 * Writes the String xml content of {@link IDeltaModel} to a given
	 * {@link File}.
	 */
	void writeToStringToFile(File file) throws IOException;

	/**
	 * Defines if the root-delete tags should get handled.
	 */
	void setHandleRootDeleteTags(boolean handleRootDeleteTags);

}
