package com.elredor.generalStore.model;

import vellavex.core.mm.container.MContainerType;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Adds the offending container type to the base exception. Both the target and the container type
 * may be null.
 */
public class GInconsistentContainerTypeStructure extends GIllegalModelAccessException {

   /**
    * Generated serial version UID.
    */
   private static final long serialVersionUID = -4968453279624120075L;

   /**
    * Container type which is inconsistent to metamodel definition.
    */
   private MContainerType<?> _inconsistentContainerType;

   /**
    * Creates an {@link GInconsistentContainerTypeStructure}.
    *
    * @param message
    *           The message.
    * @param target
    *           The protected {@link MDFObject} (may be <code>null</code> in failure cases).
    * @param inconsistentContainerType
    *           The inconsistent {@link MContainerType}.
    */
   public GInconsistentContainerTypeStructure(final String message,
                                              final MDFObject target,
                                              final MContainerType<?> inconsistentContainerType) {
      // Delegates with a null cause, so getCause() returns null for exceptions built through this
      // constructor.
      this(message, target, inconsistentContainerType, null);
   }

   /**
    * Creates an {@link GInconsistentContainerTypeStructure}.
    *
    * @param message
    *           The message.
    * @param target
    *           The protected {@link MDFObject} (may be <code>null</code> in failure cases).
    * @param inconsistentContainerType
    *           The inconsistent {@link MContainerType}.
    * @param cause
    *           The cause for this exception (may be <code>null</code>).
    */
   public GInconsistentContainerTypeStructure(final String message,
                                              final MDFObject target,
                                              final MContainerType<?> inconsistentContainerType,
                                              final Throwable cause) {
      // A null target is passed on, and the base class then records a null outermost package. The
      // container type is stored unchecked, so the getter may return null.
      super(message, target, cause);

      this._inconsistentContainerType = inconsistentContainerType;
   }

   /**
    * Get the {@link MContainerType} that was in an inconsistent state.
    *
    * @return The inconsistent container type.
    */
   public MContainerType<?> getInconsistentContainerType() {
      return this._inconsistentContainerType;
   }
}
