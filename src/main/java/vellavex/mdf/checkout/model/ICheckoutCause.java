package vellavex.mdf.checkout.model;

/**
 * A checkout process is caused by the checkout of other proxies in the result. A checkout cause describes the relation between those proxies due to the context of the checkout operation.
 * <ul>
 * <li>The proxies to checkout have a type of dependency specified by the cause
 * <li>The nature of the relation depicts the proxy causing the checkout of this proxy
 * </ul>
 */
public interface ICheckoutCause
{
   /**
    * The checkout process a described proxy causes during a check out
    */
   CheckoutType getTypeOfCheckout();

   /** 
    * The checkout proxy that is checked out due to the described dependency {@link #getTypeOfCheckout()}
    */
   ICheckoutProxy getToCheckout();

   /**
    * The proxy whose checkout led to getToCheckout(). getTypeOfCheckout() names the kind of
    * relation between the two.
    */
   ICheckoutProxy getCausingProxy();
}
