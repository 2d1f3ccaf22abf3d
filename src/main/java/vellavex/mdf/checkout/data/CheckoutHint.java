package vellavex.mdf.checkout.data;

/**
 * Possible hints for the checkout process specifying what variants of checkout to check.
 * @see CheckoutSettings
 */
public enum CheckoutHint
{
   /**
    * Automatically choose the course of the checkout
    */
   AUTO,
   /**
    * Automatically select the best choice to checkout the configured set of elements
    */
   AUTO_METRIC, 
   /**
    * Checkout onto a branch
    */
   BRANCH, 
   /**
    * Checkout onto revisions of the elements being checked out
    */
   REVISION;
}
