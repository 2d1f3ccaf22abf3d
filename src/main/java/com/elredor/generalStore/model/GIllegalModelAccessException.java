package com.elredor.generalStore.model;

import vellavex.mdf.MDFNoReadAccessProxy;
import vellavex.mdf.util.ErrorObjectInfo;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Tools to store additional information about violating an MDF modelling constraint such as a
 * multiplicity violation. Always tries to keep an object reference to provide access to further
 * information.
 *
 */
public class GIllegalModelAccessException extends RuntimeException {

   private static final long serialVersionUID = -6564356686620595571L;

   private final ErrorObjectInfo _protectedObject;

   /**
    * Stores the Outermost package of _protectedObject.
    */
   private final MDFOutermostPackage _outermostPackage;

   /**
    * Creates a runtime exception.
    * 
    * @param message
    *           the detail string
    * @param theProtectedObject
    *           The protected {@link MDFObject}. Note that a {@code null} object
    *           is also allowed.
    */
   public GIllegalModelAccessException(String message, MDFObject theProtectedObject) {
      super(message);
      _protectedObject = ErrorObjectInfo.createFromRefObject(theProtectedObject);
      // A null object is allowed here, and the outermost package is then null as well.
      _outermostPackage = theProtectedObject != null ? theProtectedObject.mdfGetOutermostPackage() : null;
   }

   /**
    * Constructor for {@link GIllegalModelAccessException}.
    *
    * @param message
    *           The detail string.
    * @param outermost
    *           The outermost model.
    * @param proxy
    *           The {@link MDFNoReadAccessProxy}.
    */
   public GIllegalModelAccessException(String message, MDFOutermostPackage outermost, MDFNoReadAccessProxy proxy) {
      super(message);
      // Object information comes from the proxy. The outermost package is taken as passed rather
      // than looked up from an object.
      _protectedObject = ErrorObjectInfo.createFromProxy(proxy);
      _outermostPackage = outermost;
   }

   /**
    * Same as the two-argument constructor but keeps the cause, so getCause() reports it.
    */
   public GIllegalModelAccessException(String message, MDFObject theProtectedObject, Throwable cause) {
      super(message, cause);
      _protectedObject = ErrorObjectInfo.createFromRefObject(theProtectedObject);
      _outermostPackage = theProtectedObject != null ? theProtectedObject.mdfGetOutermostPackage() : null;
   }

   @Override
   public String getMessage() {
      // Fallback text, used only when no ErrorObjectInfo is present.
      String out = "no information about the object which violates the constraint."; //$NON-NLS-1$
      if (_protectedObject != null) {
         out = _protectedObject.toString();
      }
      // Joins the detail message, one space, and the object text. A null detail message shows up
      // as the literal prefix "null".
      return super.getMessage() + " " + out; //$NON-NLS-1$
   }

   /**
    * Helper method to provide the message without suffix related to a violated
    * {@link MDFObject}.
    * 
    * @return The message string without the objects string representation.
    */
   protected String getMessageNoObjectInformation() {
      // Subclasses return this from getMessage to drop the object suffix that the method above
      // adds.
      return super.getMessage();
   }

   public ErrorObjectInfo getProtectedObjectInfo() {
      return _protectedObject;
   }

   /**
    * Get the _outermostPackage {@link MDFOutermostPackage} where _protectedObject lives in.
    *
    * @return the _outermostPackage {@link MDFOutermostPackage}
    */
   public MDFOutermostPackage getOutermostPackage() {
      return _outermostPackage;
   }

}
