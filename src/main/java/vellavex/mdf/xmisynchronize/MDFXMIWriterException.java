/*
 * Signals that writing XMI failed; the two-argument constructor passes the underlying exception on
 * to GException along with the message.
 */
package vellavex.mdf.xmisynchronize;

import vellavex.log.exception.GException;

/**
 * Exception thrown if writing XMI fails.
 *
 */
public class MDFXMIWriterException extends GException {

   private static final long serialVersionUID = -6389662408297206097L;

   public MDFXMIWriterException(String s) {
      super(s);
   }

   public MDFXMIWriterException(String s, Exception theException) {
      super(s, theException);
   }
}
