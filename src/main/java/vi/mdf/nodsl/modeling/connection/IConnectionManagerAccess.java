package vi.mdf.nodsl.modeling.connection;

/**
 * This interface provides an abstraction to functionalities for connecting to multiple PCTS
 * servers, retrieving objects and closing connections.
 * <p>
 * There will always be one primary/default connection, retrieved via
 * {@link #getPrimaryConnectionManager()}. Non-default connections can be retrieved via the name of
 * the model file the server is connected to. ({@link #getConnectionManager(String)}).
 *
 */
public interface IConnectionManagerAccess {
  /**
   * This method retrieves the default repository / connection.
   *
   * @return Connection to default repository
   */
  IConnectionManager getPrimaryConnectionManager();

  /**
   * This method retrieves a registered non-default repository for the model file name.
   *
   * @param mdfFile Name of modelfile which has name as connection name in registered repository.
   * @return Connection to repository, which is identified by name of mdf-modelfile on server.
   */
  IConnectionManager getConnectionManager(String mdfFile);
}
