package vi.authentication.nodsl.base.server;

/**
 * The login data of a user at a server.
 */
public interface ILogin {
}
