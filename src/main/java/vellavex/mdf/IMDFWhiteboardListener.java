package vellavex.mdf;

import vellavex.utilities.IListenerRegistration;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * OSGi listeners that are required for MDFOsgiExtenders to notify, that their corresponding extender(s) finished their start. If an {@link
 * IMDFWhiteboardListener} is successfully notified about an extender start, it must register a proper service in the OSGi registry
 * automatically.
 * 
 */
public interface IMDFWhiteboardListener {

  /**
   * Name for the service property. Can be used to register for services of an exact outermost package.
   */
  String EXACT_MATCH = "exactMatch";

  /**
   * LDAP string to use for listening exactly to the outermost package's services. The service properties should be set by the
   * registerListener method.
   */
  String EXACT_MATCH_TRUE = '(' + EXACT_MATCH + "=true)";

  /**
   * Service property. Can be used to register for services of default outermost package.
   */
  String DEFAULT_PRIMARYCONTEXT_TRUE = "primaryContext:Boolean=true";

  /**
   * Method registers a listener for the given outermost package. It should be called from the OSGi service.
   * 
   * @param outermostPackage The outermostPackage to react upon.
   * 
   * @return an IListenerRegistration.
   */
  IListenerRegistration registerListener(MDFOutermostPackage outermostPackage);
}
