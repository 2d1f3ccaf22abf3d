package com.elredor.generalStore.model;

import com.vector.annotations.obfuscation.KeepPublicClassMembers;

import ru.jallezo.mdf.ext.MDFObject;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * This {@link RuntimeException} tells an insufficient authorization or
 * readonly access.
 *
 */
@ReferencedByCodeGenerator(since = "?")
@KeepPublicClassMembers
public class GUnauthorizedModelAccessException extends GIllegalModelAccessException {
   private static final long serialVersionUID = 4527910799781726775L;

   /**
    * Instantiate a new {@link GUnauthorizedModelAccessException} for a role.
    * This constructor is referenced by the code generator.
    *
    * @param roleName The name of the role that is intended to be changed.
    * @param theProtectedObject The {@link MDFObject}.
    */
   @ReferencedByCodeGenerator(since = "?")
   public GUnauthorizedModelAccessException(String roleName, MDFObject theProtectedObject) {
      // The role name is concatenated as is. A null roleName yields "Role name: null".
      super("No rights for editing artifact (only visible rights). Role name: " + roleName, //$NON-NLS-1$
            theProtectedObject);
   }

   /**
    * Instantiate a new {@link GUnauthorizedModelAccessException} w/o any further
    * additional information.
    *
    * @param theProtectedObject The {@link MDFObject}.
    */
   public GUnauthorizedModelAccessException(MDFObject theProtectedObject) {
      super("No rights for editing artifact (only visible rights)", theProtectedObject); //$NON-NLS-1$
   }

   /**
    * The element and target are built into the text through their toString. getMessage below
    * therefore leaves off the base class suffix.
    */
   public GUnauthorizedModelAccessException(MDFObject element, String roleName,
         String oppositeRoleName, MDFObject theProtectedObject) {
      super("No rights for editing artifact (only visible rights). Role name: " //$NON-NLS-1$
            + roleName + " | element: " + element + " | oppositeRoleName: " + oppositeRoleName + //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
            " | target: " + theProtectedObject, theProtectedObject); //$NON-NLS-1$

   }

   /*
    * (non-Javadoc)
    *
    * @see com.elredor.generalStore.model.GIllegalModelAccessException#getMessage()
    */
   @Override
   public String getMessage() {
      // Returns only the detail message, without the object description the base class would
      // append.
      return getMessageNoObjectInformation();
   }
}
