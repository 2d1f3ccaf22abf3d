package vellavex.utilities.status;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import vi.status.nodsl.base.IResultStatus;

/**
 * A status that carries a result.
 *
 * @param <T> the type of the result
 */
public class ResultStatus<T> extends Status implements IResultStatus<T> {

	/**
	 * Every status made here reports this plug-in id.
	 */
	private static final String PLUGIN_ID = "vellavex.utilities";

	private final T _result;

	/**
	 * This is private, so instances come only from the factory methods below.
	 */
	private ResultStatus(int severity, String message, T result) {
		super(severity, PLUGIN_ID, message);
		_result = result;
	}

	/**
	 * @return an OK status that carries the given result
	 */
	public static <T> ResultStatus<T> createOK(T result) {
		return new ResultStatus<>(IStatus.OK, "OK", result);
	}

	/**
	 * @return a CANCEL status without a result
	 */
	public static <T> ResultStatus<T> createCancel() {
		// A canceled status carries null, so callers of getResult must allow for null.
		return new ResultStatus<>(IStatus.CANCEL, "Canceled", null);
	}

	@Override
	public T getResult() {
		return _result;
	}

}
