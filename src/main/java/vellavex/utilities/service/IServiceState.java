package vellavex.utilities.service;

/**
 * The state of a service of the type S.
 *
 * @param <S> the type of the service
 */
public interface IServiceState<S> {

	/**
	 * @return true if the service can be used
	 */
	boolean isActive();

}
