package vellavex.mdf.checkout.data;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Wrapper class for settings associated with the checkout process
 * <p>
 * Checkout is usually initiated via the {@link ICheckOutProvider} service using one of its
 * <tt>checkout(...)</tt> methods.
 */
public class CheckoutSettings
{
   /**
    * The objects to check out
    */
   public Collection<MDFObject> _initialSelectedObjects;

   /**
    * Checkout children of {@link #_initialSelectedObjects}
    */
   public boolean _checkoutWithChildren;

   /**
    * Do not perform checkout completely. Only create a pre-backup on selected elements
    */
   public boolean _preBackupMode;


   /**
    * The hint specifying the type of checkout
    */
   public CheckoutHint _checkoutHint = CheckoutHint.AUTO;

   /**
    * Indicates the branch that may be used (maybe be <tt>null</tt> if no branch specified) during the checkout process. In particular this
    * will be used if the checkout hint is set to CheckoutHint.BRANCH
    */
   public String _branchName;

   
   /**
    * Automatically check out to a new branch / revision and perform automatic derivation of lock to target elements
    */
   private boolean _autoCheckout;

   /**
    * Prevent user interactions if any object is already locked.
    * Instead of opening a Lock Dialog and locking the object,
    * a warning is displayed containing a list of all locked objects.
    * The checkout will be canceled.
    */
   private boolean _preventUserInteractionOnLock;


   /**
    * Configure the automatic checkout process
    */
   public void setAutoCheckout(boolean autoCheckout)
   {
      // Defaults to false. Nothing in this class ties it to _checkoutHint, so setting it leaves
      // the hint at its AUTO default unless the caller changes it.
      _autoCheckout = autoCheckout;
   }

   /**
    * <code>true</code>, if automatic checkout is performed
    */
   public boolean isAutoCheckout()
   {
      return _autoCheckout;
   }

   /**
    * Prevent user interactions if any object is already locked.
    * Instead of opening a Lock Dialog and locking the object,
    * a warning is displayed containing a list of all locked objects.
    * The checkout will be canceled.
    */
   public void setPreventUserInteractionOnLock(boolean preventUserInteractionOnLock)
   {
      // Defaults to false. The ICheckOutProvider overloads that take a CheckoutSettings also take
      // a separate preventUserInteractionOnLock argument, and this class does not reconcile the
      // two values.
      _preventUserInteractionOnLock = preventUserInteractionOnLock;
   }

   /**
    * Determine if the checkout is performed without creating popup dialogs to interact with the user
    * @return <code>true</code>, if user interaction should be prevented even if any object is locked.
    * In this case, the operation will simply be canceled with a failure part.
    */
   public boolean isPreventUserInteractionOnLock()
   {
      return _preventUserInteractionOnLock;
   }

}
