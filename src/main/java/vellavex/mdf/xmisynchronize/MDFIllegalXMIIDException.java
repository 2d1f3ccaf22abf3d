package vellavex.mdf.xmisynchronize;

import com.elredor.generalStore.model.MDFRuntimeException;

/**
 * RunTimeExecption is thrown if a dataset without ID is exported as XMI.
 *
 */
public class MDFIllegalXMIIDException extends MDFRuntimeException {

   private static final long serialVersionUID = 9209135717335153306L;

   /**
    * Create exception
    *
    * @param message
    *           The exception's message.
    */
   public MDFIllegalXMIIDException(String message) {
      // Carries only a message, with no cause attached.
      super(message);
   }
}
