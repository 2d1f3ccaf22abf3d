package vellavex.mdf.checkout.model;

import java.io.IOException;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Read and write access to one checkout model. getProxy and getProxyByXmiid return null when
 * nothing matches, so callers must check for it. getAllCheckoutProxies may be narrowed to a sub
 * tree, but getAllCheckoutProxiesUnfiltered is not. ICheckoutValidator's default canCheckout
 * relies on getMDFObjectsToCheckOut. ICheckoutModification receives this interface so it can set
 * the comment and, through the proxies, target branches and revisions.
 */
public interface ICheckoutModelAccess
{
   /**
    * Get the collection of checkout proxies representing the states of the checkout model
    * @return the set of all contained checkout proxies
    */
   public abstract Collection<ICheckoutProxy> getAllCheckoutProxies();

   /**
    * Get all {@link #getAllCheckoutProxies()}. However the result returned by this method is not
    *         filtered based on a possible sub tree checkout.
    */
   public abstract Collection<ICheckoutProxy> getAllCheckoutProxiesUnfiltered();

   /**
    * Get all root checkout proxies. The root contains all checkout proxies which don't have any
    * further dependencies (irrespective of a checkout cause)
    * @return the set of all root checkout proxies.
    */
   public abstract Collection<ICheckoutProxy> getRootCheckoutProxies();

   /**
    * Query the checkout proxy for a specific MDFObject
    * @param mdfObject the mdf object which is the target of a checkout operation/
    * @return an {@link ICheckoutProxy} containing the {@link MDFObject} or <code>null</code> if
    *         there is no such proxy.
    */
   ICheckoutProxy getProxy(MDFObject mdfObject);

   /**
    * Get a proxy by a specific xmiid
    * @param xmiid the string xmiid specifying the proxy being checked out
    * @return the proxy representing that xmiid or <code>null</code> if no such proxy could be found
    */
   ICheckoutProxy getProxyByXmiid(String xmiid);

   /**
    * Get the comment for the overall checkout process
    */
   public abstract String getComment();

   /**
    * Set a comment that will be used for the entire checkout process.
    */
   public abstract void setComment(String comment);

   /**
    * Change the xmiid of a checkout proxy. This will also update all references to that object and the internal mappings of the model proxies.
    * @param sourceXmiid the xmiid of the source proxy representing the xmiid of an loaded MDFObject
    * @param newXmiid a new xmiid that shall replace the xmiid represented by the sourceXmiid.
    */
   void updateXmiid(String sourceXmiid, String newXmiid);

   /**
    * Compute checkout proxies to check out based on the checkout model.
    */
   Set<MDFObject> getMDFObjectsToCheckOut(MDFOutermostPackage pkgToQuickCheckout);

   /**
    * Writes the current checkout model data to {@code output} stream.
    * @throws IOException
    */
   void write(ObjectOutput output) throws IOException;

}
