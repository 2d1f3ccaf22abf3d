/*
 * Holds a set of reusing proxies, added one at a time.
 */
package vellavex.mdf.checkout.model;

import java.util.Set;

public interface ICheckoutReuseContainer
{
   Set<ICheckoutProxy> getReuses();

   void addReuse(ICheckoutProxy proxy);
}
