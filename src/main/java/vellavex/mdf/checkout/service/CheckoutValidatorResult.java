package vellavex.mdf.checkout.service;

import vellavex.mdf.checkout.model.ICheckoutModelAccess;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Outcome of one ICheckoutValidator: a status, the objects it concerns and two optional callbacks.
 * The failure consumer can only be set through the factories, and the InfoView provider only
 * through setInfoViewProvider.
 */
public class CheckoutValidatorResult
{
   private IStatus _status;

   private Collection<MDFObject> _suspectedObjects;
   
   /**
    * Provide an optional command that will be executed on an unexpected failure
    */
   private Consumer<ICheckoutModelAccess> _executeOnFailureConsumer = null;

   /**
    * Caller may run this if an error should be shown so that they can create InfoView content, e.g. prepare representation data
    */
   private Runnable _infoViewProvider = null;

   /**
    * Default constructor.
    * @param status - the status of this validator result.
    * @param suspectedObjects - the objects the vaidator is concerned about.
    * @param executeOnFail - an optional command that will be executed on an unexpected failure
    * 
    * @see #createError(Collection, IStatus) to easily create a result with an error status.
    */
   private CheckoutValidatorResult(IStatus status, Collection<MDFObject> suspectedObjects, Consumer<ICheckoutModelAccess> executeOnFail)
   {
      _status = status;
      // The collection is stored as given, not copied, so later changes by the caller show through
      // getSuspectedObjects.
      _suspectedObjects = suspectedObjects;
      _executeOnFailureConsumer = executeOnFail;
   }

   public IStatus getStatus()
   {
      return _status;
   }

   public Collection<MDFObject> getSuspectedObjects()
   {
      return _suspectedObjects;
   }
   
   /**
    * Creates a {@link CheckoutValidatorResult} with default status OK.
    */
   public static CheckoutValidatorResult createOK()
   {
      // The empty set is immutable, so callers must not add suspected objects to an OK result.
      return new CheckoutValidatorResult(Status.OK_STATUS, Collections.emptySet(), null);
   }
   
   /**
    * Creates a {@link CheckoutValidatorResult} with a given {@link IStatus}, considered to be an error status.
    * 
    * @param suspectedObjects - affected {@link MDFObject}s
    * @param errorStatus - the {@link IStatus} describing the error.
    */
   public static CheckoutValidatorResult createError(Collection<MDFObject> suspectedObjects, IStatus errorStatus)
   {

      // No failure consumer is set, so executeOnFail does nothing for results created here.
      return new CheckoutValidatorResult(errorStatus, suspectedObjects, null);
   }

   /**
    * Creates a {@link CheckoutValidatorResult} with a given {@link IStatus}, considered to be an error status.
    * 
    * @param suspectedObjects - affected {@link MDFObject}s
    * @param errorStatus - the {@link IStatus} describing the error.
    * @param executeOnFail - an optional {@link Consumer} that will be performed if
    * an unexpected failure should take place.
    */
   public static CheckoutValidatorResult createError(Set<MDFObject> suspectedObjects, IStatus errorStatus, Consumer<ICheckoutModelAccess> executeOnFail)
   {
      // Only this overload accepts a failure consumer. It requires a Set, while the two-argument
      // form takes any Collection.
      return new CheckoutValidatorResult(errorStatus, suspectedObjects, executeOnFail);
   }

   public void executeOnFail(ICheckoutModelAccess checkoutModel)
   {
      // Null for OK results and two-argument error results; in that case nothing runs.
      if (_executeOnFailureConsumer == null)
      {
         return;
      }

      _executeOnFailureConsumer.accept(checkoutModel);
   }

   /**
    * Adds a runnable to this CheckoutValidatorResult. Callers of the CheckoutValidatorService, e.g. the actual checkout logic, can then create InfoView content
    * with a call of {@link #postToInfoView()}.
    * 
    *  If no InfoView postings are desired, please do not use this callback as it may trigger energy consuming activities such as creating ui representations of data.
    *  
    * @param infoViewProvider to be run if the client wishes to create content for the InfoView.
    */
   public void setInfoViewProvider(Runnable infoViewProvider)
   {
      _infoViewProvider = infoViewProvider;
   }

   public boolean hasInfoViewProvider()
   {
      if (_infoViewProvider != null)
      {
         return true;
      }
      return false;
   }

   public void postToInfoView()
   {
      // Precondition: a provider must have been set, otherwise this throws NullPointerException.
      // Check hasInfoViewProvider first.
      _infoViewProvider.run();
   }

}
