package vi.status.nodsl.base;

import org.eclipse.core.runtime.IStatus;

/**
 * A status that carries the result of the operation that it reports on.
 *
 * @param <T> the type of the result
 */
public interface IResultStatus<T> extends IStatus {

	/**
	 * @return the result of the operation, may be null
	 */
	T getResult();

}
