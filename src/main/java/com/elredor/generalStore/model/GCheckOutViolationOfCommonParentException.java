package com.elredor.generalStore.model;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Keeps both relation ends in addition to the protected object. Handlers that catch
 * GIllegalOppositeObjectAccessException also receive this type.
 */
public class GCheckOutViolationOfCommonParentException extends GIllegalOppositeObjectAccessException {

   private static final long serialVersionUID = 2012421735975401249L;

   private MDFObject _oneEnd;

   private MDFObject _otherEnd;

   /**
    * Creates a {@link GCheckOutViolationOfCommonParentException} exception.
    *
    * @param message
    *           The message.
    * @param theProtectedObject
    *           The protected {@link MDFObject}.
    * @param oneEnd
    *           The one end {@link MDFObject} of an relation, which is not
    *           checked out.
    * @param otherEnd
    *           The other end {@link MDFObject} of an relation, which is not checked out.
    */
   public GCheckOutViolationOfCommonParentException(String message, MDFObject theProtectedObject, MDFObject oneEnd,
         MDFObject otherEnd) {
      // The protected object goes to the base class, which derives the message suffix and
      // outermost package from it. The two ends are held only here.
      super(message, theProtectedObject);
      this._oneEnd = oneEnd;
      this._otherEnd = otherEnd;
   }

   /**
    * Gets the _oneEnd.
    *
    * @return the one end MDFObject of an relation, which is not checked out.
    */
   public MDFObject getOneEnd() {
      return _oneEnd;
   }

   /**
    * Gets the _otherEnd.
    *
    * @return the other end MDFObject of an relation, which is not checked out.
    */
   public MDFObject getOtherEnd() {
      return _otherEnd;
   }

}
