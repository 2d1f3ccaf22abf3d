package vellavex.mdf.checkout.model;

import java.util.Collection;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Stands for one MDFObject in a checkout model and holds its original and target branch and
 * revision. The object is only resolved through getMDFObject with an outermost package, so a proxy
 * can exist without a loaded object. Several proxies may describe the same MDFObject. The first
 * one added is the original. Later ones are reused: they point to it through getRefXmiid and share
 * an ICheckoutReuseContainer. getReuseContainer returns null for a proxy that is not reused.
 * Checkout causes link proxies to each other; see ICheckoutCause for the proxy to check out and
 * the proxy causing it.
 */
public interface ICheckoutProxy
{
   /**
    * The unique identifier of the artifact being the source of the checkout operation. This is the
    * UI of the source branch which is checked out.
    */
   String getOriginalBranchUUID();

   /**
    * The cause of the proxy being checked out. Causes formulate other elements that caused the checkout of the current checkout cause. Consequently it contains
    * the finding containing the cause of the current proxy
    */
   Set<ICheckoutCause> getCauses();

   /**
    * Add a cause to the proxy contained by the model.
    */
   void addCause(CheckoutType typeOfCheckout, ICheckoutProxy checkoutProxy);

   /**
    * Add a dependency to the model. This dependency is caused by the checkout of the current
    * {@link CheckoutModelProxy}
    */
   void addCausedBy(ICheckoutCause cause);

   /**
    * Get a possible reference to a pre-existing proxy. The reference specifies the xmiid of another proxy inside the __mf file.
    * This other proxy is a proxy to the same MDFObject. Consequently it represents a reference to this other proxy being used multiple times.
    * <p>
    * This proxy was the first proxy added to the model that described the corresponding MDFObject.
    */
   String getRefXmiid();

   /** 
    * Set the reference to a pre-existing proxy.
    * The reference specifies the xmiid of another proxy inside the __mf file.
    * This other proxy is a proxy to the same MDFObject. Consequently it represents a reference to this other proxy being used multiple times.
    * <p>
    * This proxy was the first proxy added to the model that described the corresponding MDFObject.
    */
   void setRefXmiid(String modelRef);

   /**
    * Get a revision that shall be created from the proxy.
    */
   String getTargetRevision();

   /**
    * Set the target revision of the proxy abstracting the MDFObject to check out.
    * @param targetRevision the new revision of that MDFObject.
    */
   void setTargetRevision(String targetRevision);

   /**
    * Get the target branch which is used for the checkout
    */
   String getTargetBranch();

   /**
    * Get the branch UUID of the targeted branch. This value is changed during the checkout process
    * when the model is changed to the target branch.
    */
   public String getTargetBranchUUID();

   /**
    * Set the branch UUID of the targeted branch, see {@link #getTargetBranchUUID()}
    */
   public void setTargetBranchUUID(String newTargetBranchUUID);

   /**
    * Set the target branch of the proxy
    */
   String setTargetBranch(String targetBranch);

   /**
    * Get the proxy represents a reuse in an artifact.
    * A reused proxy is only a reference to an original proxy which is the first proxy referencing the object. 
    * All other proxies referencing the same object will be reused.
    * @see #getReuseContainer()
    */
   boolean isReused();

   /**
    * Get a reuse container indicating if the proxy is reused inside the checkout model
    * @return <code>null</code> if the proxy represented is not reused.
    */
   ICheckoutReuseContainer getReuseContainer();

   /**
    * Set the reuse container of the proxy.
    */
   void setReuseContainer(ICheckoutReuseContainer reuseContainer);

   /**
    * Query the cause of checking out the represented MDFObject.
    */
   Collection<ICheckoutCause> getCausedBy();

   /**
    * @return the {@link MDFObject} on which this proxy is built. 
    */
   MDFObject getMDFObject(MDFOutermostPackage outermost);

   /**
    * Determine if this proxy is derivative. That is when its represented {@link MDFObject} depends on one other proxy.
    */
   boolean isDerivative();

   /**
    * Determine if the represented {@link MDFObject} exists in normal versioning
    */
   boolean isVersioned();

   /**
    * Get the original revision of the checkout proxy
    */
   String getOriginalRevision();

   /**
    * Store the name of the original branch the proxy was on. This value is changed during the checkout process
    * when the model is changed to the target branch.
    */
   String getOriginalBranch();

   /**
    * @return if the represented MDFObject branched.
    */
   boolean isBranched();

   // reference to the xmiid of the proxy containing this proxy
   void setParentReference(String containerProxyXmiid);
   /**
    * Counterpart of setParentReference: the xmiid of the containing proxy.
    */
   public String getParentReference();

   String getContextUUID();

   /**
    * Redeclaring toString here does not force implementers to override it, because Object already
    * supplies one.
    */
   String toString();

}
