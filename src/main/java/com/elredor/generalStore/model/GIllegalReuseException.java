package com.elredor.generalStore.model;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Exception that is thrown if an artifact was in an illegal state for reuse.
 *
 * It is used to indicate e.g. deleted artifacts cannot be used as parents when creating new artifacts.
 *
 */
public class GIllegalReuseException extends GIllegalModelAccessException {

   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 6585684784914192208L;

   public GIllegalReuseException(String message, MDFObject theProtectedObject) {
      super(message, theProtectedObject);
   }

   /*
    * (non-Javadoc)
    *
    * @see com.elredor.generalStore.model.GIllegalModelAccessException#getMessage()
    */
   @Override
   public String getMessage() {
      // Returns only the detail message. The object stays available through getProtectedObjectInfo
      // but is not appended.
      return getMessageNoObjectInformation();
   }

}
