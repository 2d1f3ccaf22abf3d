/*
 * Wraps a Throwable from XMI writing in an MDFRuntimeException, carrying only the cause and no
 * separate message.
 */
package vellavex.mdf.xmisynchronize;

import com.elredor.generalStore.model.MDFRuntimeException;

public class MDFXMIWriterRuntimeException extends MDFRuntimeException {

   private static final long serialVersionUID = 4573241463280526184L;

   public MDFXMIWriterRuntimeException(Throwable cause) {
      super(cause);
   }
}
