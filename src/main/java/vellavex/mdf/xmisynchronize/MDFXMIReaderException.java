/*
 * Checked exception for XMI reading failures; callers must catch or declare it, optionally
 * chaining a cause.
 */
package vellavex.mdf.xmisynchronize;

public class MDFXMIReaderException extends Exception {

   private static final long serialVersionUID = 1L;

   public MDFXMIReaderException(String message) {
      super(message);
   }

   public MDFXMIReaderException(String message, Throwable cause) {
      super(message, cause);
   }
}
