/*
 * Lists the kinds of relation that make a proxy be checked out, each with a display name fetched
 * through Messages.
 */
package vellavex.mdf.checkout.model;

import vi.annotations.nodsl.base.DTO;

@DTO
public enum CheckoutType
{
   TypeOf(Messages.getString("CheckoutType.typeof")),
   Reused(Messages.getString("CheckoutType.reused")),
   Parent(Messages.getString("CheckoutType.parent")),
   RequiresCheckin(Messages.getString("CheckoutType.requiresCheckin")),
   Dependent(Messages.getString("CheckoutType.dependent"));

   private final String _nlsName;

   /**
    * Names are looked up once, when the enum class initializes; a missing entry leaves the key
    * itself.
    */
   private CheckoutType(String nlsName)
   {
      _nlsName = nlsName;
   }

   public String getNlsName()
   {
      return _nlsName;
   }
}
