package com.elredor.generalStore.model;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Adds no state and only its type tells it apart. getMessage still appends the protected object's
 * description.
 */
public class GIllegalModelAccessArtifactNotInScopeException extends GIllegalModelAccessException {

   private static final long serialVersionUID = 5778272575747044742L;

   /**
    * Create an exception.
    *
    * @param message
    *           the detail string.
    * @param theProtectedObject
    *           the recently failed protected {@link MDFObject}.
    */
   public GIllegalModelAccessArtifactNotInScopeException(String message, MDFObject theProtectedObject) {
      super(message, theProtectedObject);
   }

}
