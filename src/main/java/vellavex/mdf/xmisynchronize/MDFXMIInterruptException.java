package vellavex.mdf.xmisynchronize;

import com.elredor.generalStore.model.MDFRuntimeException;

/**
 * Interrupt-Exception
 *
 */
public class MDFXMIInterruptException extends MDFRuntimeException {
   private static final long serialVersionUID = -3112943224947155756L;

   /**
    * Create {@link MDFXMIInterruptException} with given Message
    *
    * @param mesage
    *           The exception's message.
    */
   public MDFXMIInterruptException(String mesage) {
      // Carries only a message, with no cause attached.
      super(mesage);
   }

}
