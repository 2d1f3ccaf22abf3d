/*
 * Callback that receives login data and returns an ILogin in its place.
 */
package vi.mdf.nodsl.modeling.connection;

import vi.authentication.nodsl.base.server.ILogin;

public interface ILoginCallback {
  ILogin getConnectionData(final ILogin connectionData);
}
