package vellavex.mdf.checkout.service;

import vellavex.mdf.checkout.data.CheckoutSettings;
import vellavex.mdf.checkout.model.ICheckoutModelAccess;

/**
 * Hook passed to ICheckOutProvider.checkout. It gets the settings together with the model, so it
 * can read _checkoutHint or _branchName when choosing target branches or revisions.
 */
public interface ICheckoutModification
{
   /**
    * Modify the way the checkout process is performed. Be aware in this method nothing is known about the type of the
    * root elements. Consequently that afterwards several settings can be set unexpectedly.
    * 
    * Possible fields to be changed in this method are:
    * {@link ICheckoutModelAccess#setComment(String)}
    * {@link ICheckoutProxy#setTargetBranch(String)}
    * {@link ICheckoutProxy#setTargetRevision(String)}
    * 
    * Consequently changes of this alternation should be focused to cause the element being checked out.
    */
   void modifyCheckoutModel(CheckoutSettings checkoutSettings, ICheckoutModelAccess checkoutModel);
}
