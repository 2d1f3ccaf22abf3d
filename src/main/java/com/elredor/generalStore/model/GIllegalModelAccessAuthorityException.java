/*
 * Signals an authority violation on a protected model object, keeping the message it was given in
 * its own field.
 */
package com.elredor.generalStore.model;

import ru.jallezo.mdf.ext.MDFObject;

public class GIllegalModelAccessAuthorityException extends GIllegalModelAccessException {

   private static final long serialVersionUID = 7124267560606046751L;

   private String _message;

   public GIllegalModelAccessAuthorityException(String message, MDFObject theProtectedObject) {
      super(message, theProtectedObject);
      _message = message;
   }

   /**
    * Get message of exception
    *
    * @return the _message {@link String}
    */
   @Override
   public String getMessage() {
      // Returns only the stored message, so the object details that the base exception's
      // getMessage appends never show.
      return _message;
   }
}
