package vellavex.utilities;

/**
 * The registration of a listener, handed out where one is registered.
 */
public interface IListenerRegistration {
}
