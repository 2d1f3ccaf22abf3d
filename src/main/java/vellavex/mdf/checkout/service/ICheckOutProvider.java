package vellavex.mdf.checkout.service;

import vellavex.mdf.checkout.data.CheckoutSettings;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Entry point for checkouts. The short overloads take individual flags. The docs of the short
 * overloads point callers to the CheckoutSettings form with an IProgressMonitor. The checkout
 * overloads that take CheckoutSettings receive preventUserInteractionOnLock both inside the
 * settings and as a separate argument.
 */
public interface ICheckOutProvider
{
   /**
    * <p>
    * Quick check out routine allowing to handle a set of elements without having to use the more complex model operations
    * 
    *  If you could, prefer using the {@link ICheckOutProvider#checkout(CheckoutSettings, boolean, IProgressMonitor)} overload
    *  giving a PM as a parameter.
    *  
    * @return the resulting {@link IStatus}
    */
   IStatus checkout(Collection<MDFObject> initialObjects, boolean checkoutWithChildren, boolean preBackupMode, boolean showCheckoutDialog, boolean preventUserInteractionOnLock,
         ICheckoutModification modifier, List<ICheckoutValidator> additionalValidators);

   /**
    * <p>
    * Quick check out routine allowing to handle a set of elements without having to use the more complex model operations
    * 
    *  If you could, prefer using the {@link ICheckOutProvider#checkout(CheckoutSettings, boolean, IProgressMonitor)} overload
    *  giving a PM as a parameter.
    *  
    * @return the resulting {@link IStatus}
    */
   IStatus checkout(Collection<MDFObject> initialObjects, boolean checkoutWithChildren, boolean preBackupMode, boolean showCheckoutDialog,
         boolean preventUserInteractionOnLock);

   /**
    * Quick check out routine allowing to handle a set of elements without having to use the more complex model operations
    * 
    *  If you could, prefer using the {@link ICheckOutProvider#checkout(CheckoutSettings, boolean, IProgressMonitor)} overload
    *  giving a PM as a parameter.
    *  
    * @return the resulting {@link IStatus}
    */
   IStatus checkout(Collection<MDFObject> initialObjects, boolean checkoutWithChildren, boolean preBackupMode, boolean showCheckoutDialog);

   /**
    * @return the resulting {@link IStatus}
    */
   IStatus checkout(Collection<MDFObject> initialObjects, boolean checkoutWithChildren, boolean preBackupMode);

   /**
    * @return the resulting {@link IStatus}
    */
   IStatus checkout(Collection<MDFObject> initialObjects, boolean checkoutWithChildren);

   /**
    * Checks out the given objects onto a branch.
    * @return the resulting {@link IStatus}
    */
   IStatus checkoutForceBranch(Collection<MDFObject> initialObjects, boolean checkoutWithChildren);

   /**
    * Full form. modifier receives the settings and the model as described by
    * ICheckoutModification. additionalValidators are ICheckoutValidator instances.
    */
   IStatus checkout(CheckoutSettings settings, boolean preventUserInteractionOnLock, IProgressMonitor pm,
         ICheckoutModification modifier, List<ICheckoutValidator> additionalValidators);

   /**
    * Takes no arguments, so it does not identify which checkout finished.
    */
   void callCheckoutFinished();

   IStatus checkout(CheckoutSettings settings, boolean preventUserInteractionOnLock, IProgressMonitor pm);

   /**
    * Returns only a boolean, so no status or suspected objects reach the caller.
    */
   boolean canCheckout(Collection<MDFObject> initialObjects, boolean checkoutWithChildren, boolean preBackupMode);

   /**
    * Unlike the checkout overloads taking settings, these take no progress monitor.
    */
   IStatus checkoutWithoutInteraction(CheckoutSettings settings, boolean preventUserInteractionOnLock, ICheckoutModification modifier,
         List<ICheckoutValidator> additionalValidators);

   IStatus checkoutWithoutInteraction(CheckoutSettings settings, boolean preventUserInteractionOnLock);
}
