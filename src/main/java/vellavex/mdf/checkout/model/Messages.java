/*
 * Looks up localized strings in a resource bundle named after this class, falling back to the key
 * itself when the bundle or an entry is missing. The bundle is loaded once, during class
 * initialization.
 */
package vellavex.mdf.checkout.model;

import vellavex.log.Log;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
{
   private static final ResourceBundle RESOURCE_BUNDLE;

   static
   {
      ResourceBundle bundle = null;
      try
      {
         bundle = ResourceBundle.getBundle(Messages.class.getName());
      }
      catch (MissingResourceException e)
      {
         // An empty bundle is used when loading fails: handleGetObject returns null, so every
         // lookup throws MissingResourceException, and getString(String) turns that into the key.
         bundle = new ResourceBundle()
         {
            @Override
            protected Object handleGetObject(String key)
            {
               return null;
            }

            @Override
            public Enumeration<String> getKeys()
            {
               return null;
            }
         };

         Log.logException("unable to open resource bundle " + Messages.class.getName(), e); //$NON-NLS-1$
      }
      RESOURCE_BUNDLE = bundle;
   }

   private Messages()
   {
   }

   public static String getString(String key)
   {
      try
      {
         return RESOURCE_BUNDLE.getString(key);
      }
      catch (MissingResourceException e)
      {
         Log.warning("missing entry for key \"" + key + "\" in resource bundle " + Messages.class.getName()); //$NON-NLS-1$ //$NON-NLS-2$
         // A missing "CheckoutType.reused" entry yields that literal key, so callers never get
         // null.
         return key;
      }
   }

   /**
    * The looked-up text is used as a MessageFormat pattern, so {0}, {1} are replaced by the
    * arguments in order.
    */
   public static String getString(String key, Object... arguments)
   {
      return MessageFormat.format(getString(key), arguments);
   }
}
