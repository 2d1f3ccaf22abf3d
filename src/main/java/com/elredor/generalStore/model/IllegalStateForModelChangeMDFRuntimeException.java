package com.elredor.generalStore.model;

/**
 * RuntimeException that is thrown if a modeling action (constructor or setter/adder/remover) is
 * called at an invalid point in time.
 *
 */
public class IllegalStateForModelChangeMDFRuntimeException extends MDFRuntimeException {

   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = -6663993514522178825L;

   /**
    * @param message
    *           of the exception.
    */
   public IllegalStateForModelChangeMDFRuntimeException(final String message) {
      // Carries only a message. Unlike GIllegalModelAccessException, no model object or cause is
      // kept.
      super(message);
   }
}
