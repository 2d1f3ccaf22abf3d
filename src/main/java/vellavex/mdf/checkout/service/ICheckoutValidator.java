package vellavex.mdf.checkout.service;

import vellavex.mdf.checkout.model.ICheckoutModelAccess;

import java.util.Collection;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

public interface ICheckoutValidator
{
   /**
    * Must be implemented. The model-based overload delegates here, so this method sees every
    * check.
    */
   public abstract CheckoutValidatorResult canCheckout(Collection<? extends MDFObject> object);
   
   
   /**
    * Checks if the checkout model allows the checkout of the specified model elements
    * 
    * @param checkoutModel the checkoutModel as created and modified based on the user selection.
    * @param outermost the selected resource.
    */
   default CheckoutValidatorResult canCheckout(ICheckoutModelAccess checkoutModel, MDFOutermostPackage outermost)
   {
      // Uses the model's object set for this outermost package, so overriding only the collection
      // form also covers model checks.
      Set<MDFObject> objectsToCheckout = checkoutModel.getMDFObjectsToCheckOut(outermost);
      return canCheckout(objectsToCheckout);
   }

   /**
    * Optional notification that a checkout has finished.
    */
   default void checkoutFinished()
   {
      // no action -- may be overriden and used as needed
   }
   
   /**
    * 
    * Hint that a validator implementation is taking a significant amount of time. This means that the GUI must not be blocked while this validator
    * is computing its result.
    * @return true if this validator needs a long time to compute its message
    */
   default public boolean isLongRunning()
   {
      // Return true only if the GUI must not wait for this validator.
      return false;
   }

}
