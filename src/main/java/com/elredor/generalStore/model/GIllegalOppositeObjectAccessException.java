package com.elredor.generalStore.model;

import com.vector.annotations.obfuscation.KeepPublicClassMembers;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Thrown to indicate that an opposite end is checked out, but the model access is on the other end of
 * the relation.
 *
 */
@KeepPublicClassMembers
public class GIllegalOppositeObjectAccessException extends GIllegalModelAccessException {

   private static final long serialVersionUID = -5473639807632612394L;

   /**
    * Adds no state. Its message still ends with the protected object's description from the base
    * class.
    */
   public GIllegalOppositeObjectAccessException(String message, MDFObject theProtectedObject) {
      super(message, theProtectedObject);
   }
}
