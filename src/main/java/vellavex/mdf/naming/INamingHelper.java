package vellavex.mdf.naming;

import javax.jmi.reflect.RefObject;

/**
 * Replacement for the naming helper for singleton access.
 *
 */
public interface INamingHelper {
	/**
	 * Takes JMI RefObject, unlike the modification checkers, which take MDFObject.
	 */
	String getNLSName(RefObject obj);

	void propagateName(RefObject obj);

	String format(RefObject obj, String name);
}
