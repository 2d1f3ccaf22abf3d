package vellavex.utilities.service;

/**
 * A consumer of a service of the type S, told when the state of the service changes.
 *
 * @param <S> the type of the service
 */
public interface IServiceConsumer<S> {

	/**
	 * @param serviceState the current state of the service
	 */
	void setServiceState(IServiceState<S> serviceState);

}
