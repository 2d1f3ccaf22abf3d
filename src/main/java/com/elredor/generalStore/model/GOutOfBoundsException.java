package com.elredor.generalStore.model;

import com.vector.annotations.obfuscation.KeepPublicClassMembers;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * This class represents an {@link GIllegalModelAccessException} exception. It is thrown when the upper
 * multiplicity of an association is exceeded.
 *
 */

@KeepPublicClassMembers
public class GOutOfBoundsException extends GIllegalModelAccessException {

   private static final long serialVersionUID = 7055104678104976069L;
   /**
    * Declared as Object, so the int argument is autoboxed. For example, 3 comes back from
    * getUpperMultiplicity as Integer 3, and callers must cast to compare it.
    */
   private Object _upperMultiplicity;

   /**
    * @param message
    *           the detail message.
    * @param theProtectedObject
    *           the protected {@link MDFObject}.
    * @param upperMultiplicity
    *           the maximum amount of objects in this container.
    */
   public GOutOfBoundsException(String message, MDFObject theProtectedObject, int upperMultiplicity) {
      super(message, theProtectedObject);
      this._upperMultiplicity = upperMultiplicity;
   }

   /**
    * Gets the upper multiplicity.
    *
    * @return The upper multiplicity.
    */
   public Object getUpperMultiplicity() {
      return _upperMultiplicity;
   }

}
