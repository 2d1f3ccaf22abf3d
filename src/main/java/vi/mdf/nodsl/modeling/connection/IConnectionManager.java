/*
 * Declares how a model source is opened, switched and closed: server logins return an IStatus,
 * while file and model-reference connects return nothing, and the query methods expose the
 * resulting login, path, metamodel and model context. Several overload families differ only in
 * which flags, callback, monitor or location they accept.
 */
package vi.mdf.nodsl.modeling.connection;

import vellavex.mmregistry.IMetamodelIdentifier;

import com.elredor.generalStore.model.IModelContext;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

import vi.authentication.nodsl.base.server.ILogin;

/**
 * This interface provides functionalities for connecting to a PCTS server or to an given offline
 * mdfmodel file.
 *
 */
public interface IConnectionManager {

  /**
   * Unlike most overloads below, the monitor-only connects report no status to the caller.
   */
  void connect(IProgressMonitor progressMonitor, String modelReference);

  void connect(IProgressMonitor progressMonitor);

  IStatus connect(ILogin loginData);

  IStatus connect(ILogin loginData, boolean showDialogMessages, IProgressMonitor progressMonitor);

  /**
   * The callback maps one ILogin to another, so callers can supply connection data during this
   * connect.
   */
  IStatus connect(ILogin loginData, boolean showDialogMessages, ILoginCallback callback,
      IProgressMonitor progressMonitor);

  IStatus connect(ILogin loginData, boolean showDialogMessages, IProgressMonitor progressMonitor,
      String currentLocation);

  IStatus loginAdminSpace(final ILogin loginData);

  IStatus loginAsDBAOrAdminSpace(final ILogin loginData);

  void connectFile(ILogin loginData, IProgressMonitor progressMonitor);

  void connectFile(ILogin loginData, boolean readonly, IProgressMonitor progressMonitor,
      String location);

  void connectFile(ILogin loginData, boolean readonly, IProgressMonitor progressMonitor);

  void connectFile(ILogin loginData, boolean loadAllVersions, boolean readonly,
      boolean showInputStreamMessages, IProgressMonitor progressMonitor);

  /**
   * The only method here that declares a thrown exception; the others report through IStatus or
   * return nothing.
   */
  IStatus loadOfflineModel(final ILogin loginData, String location, final IProgressMonitor monitor)
      throws ConnectException;

  IStatus startGS(final ILogin loginData, boolean showErrorDialogMessages,
      final IProgressMonitor progressMonitor);

  /**
   * Takes a ready root package instead of login data or a file location alone.
   */
  void startWithModel(String location, MDFOutermostPackage rootPackage, IProgressMonitor monitor);

  IStatus startGSWithoutDB(String location, final IProgressMonitor progressMonitor);

  IStatus startGSWithoutDB(String location, boolean withErrorMessages,
      final IProgressMonitor progressMonitor);

  IStatus startGSWithoutDB(final ILogin loginData, final IProgressMonitor progressMonitor);

  IStatus disconnect(boolean disconnectWithNotification, IProgressMonitor progressMonitor);

  /**
   * Adds the removal flag that disconnectWithoutProgress also takes, though that method has
   * neither status nor monitor.
   */
  IStatus disconnect(boolean removeFromConnectionManger, boolean disconnectWithNotification,
      IProgressMonitor progressMonitor);

  IStatus switchOnline(IProgressMonitor progressMonitor);

  /**
   * Unlike switchOnline, switching offline takes no progress monitor.
   */
  IStatus switchOffline();

  void resetCachedData();

  void disconnectWithoutProgress(boolean removeFromConnectionManager);

  boolean isConnected();

  boolean hasLoggedin();

  boolean isInOfflineMode();

  ILogin getCurrentLoginData();

  String getPath();

  boolean isFileConnection();

  IMetamodelIdentifier getMetamodelIdentifier();

  String getCurrentUserName();

  void setShowDialogMessages(boolean showDialogMessages);

  IModelContext getContext();

}
