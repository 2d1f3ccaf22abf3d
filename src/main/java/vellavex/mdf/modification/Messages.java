package vellavex.mdf.modification;

import vellavex.log.Log;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Messages {

   private static final ResourceBundle RESOURCE_BUNDLE;

   static {
      // try to open resource bundle
	   ResourceBundle resourceBundle = null;
      // A missing bundle must not stop class loading. The fallback returns null for every key, so
      // each lookup falls back to the key itself.
      try {
         resourceBundle = ResourceBundle.getBundle(Messages.class.getName());
      } catch (MissingResourceException e) {
         // fall back to resource bundle that always returns null
         resourceBundle = new ResourceBundle() {

            @Override
            protected Object handleGetObject(String key) {
               return null;
            }

            @Override
            public Enumeration<String> getKeys() {
               return null;
            }
         };
         // log the unexpected exception
         Log.logException("unable to open resource bundle " + Messages.class.getName(), e);
      }
      // store it (either the real RESOURCE_BUNDLE or the fallback)
      RESOURCE_BUNDLE = resourceBundle;
   }

   private Messages() {}

   /**
    * returns the message associated with the given key
    * 
    * @param key the key that identifies the message
    * @return the message specified in the resource bundle or simply the giving key.
    */
   public static String getString(String key) {
      try {
         return RESOURCE_BUNDLE.getString(key);
      } catch (MissingResourceException e) {
         StackTraceElement stackTraceElement = null;
         StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
         if (stackTrace.length > 0) {
            // Starts at 1 to skip the getStackTrace frame, then skips Messages frames so the
            // warning names the caller. If every frame belongs to Messages, the last frame is
            // logged.
            for (int i = 1; i < stackTrace.length; i++) {
               stackTraceElement = stackTrace[i];
               if (!stackTraceElement.getClassName().equals(Messages.class.getCanonicalName())) {
                  break;
               }
            }
         }
         Log.warning("missing entry for key \"" + key + "\" in resource bundle " + Messages.class.getName() + "\n\t" + stackTraceElement);
         // Returning the key means callers never get null for a missing entry.
         return key;
      }
   }
   
   /**
    * returns the message associated with the given key formatted with arguments
    * 
    * @param key the key that identifies the message
    * @param arguments the arguments to format the message
    * @return the message specified in the resource bundle or simply the giving key.
    */
   public static String getString(String key, Object... arguments) {
       // A missing key becomes the pattern itself. Quotes and braces are MessageFormat syntax, so
       // a lone apostrophe in a message is dropped.
       return MessageFormat.format(getString(key), arguments);
   }
}
