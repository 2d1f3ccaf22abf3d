package vellavex.mdf.reuseunit;

import ru.jallezo.mdf.ext.MDFReuseUnit;

/**
 * Resolves to a predecessor of a reuse unit that has to be replaced.
 */
public class ReuseUnitPredecessorResult
{
   /*
    * Defines the updatablity of the successor.
    */
   public enum ReuseUnitPredecessorUpdateableResult {
      /**
       * The predecessor is determined, updatability ok.
       */
      OK,
      /**
       * The predecessor (hash+revision) is not changed.
       */
      NOT_CHANGED,
      /**
       * No predecessor (hash+revision) is determined.
       */
      NO_PREDECESSOR,
      /**
       * The predecessor has the wrong version
       */
      WRONG_PREDECESSOR,
      /**
       * The predecessor artifact is checked out, but the successor is not from the same asset.
       */
      CHECKED_OUT
   }

   private final ReuseUnitPredecessorUpdateableResult _updatableResult;

   /**
    * Independent of the updatable result; it may be true even when the state is not OK.
    */
   private final boolean _predecessorChanged;

   /**
    * Kept for every state, not only OK, so callers can still inspect a rejected candidate.
    */
   private final MDFReuseUnit _predecessorReuseUnit;

   /**
    * Creates a new predecessor result.
    *
    * @param predecessorReuseUnitPath virtual path of the candidate
    * @param updatable updateability result
    * @param predecessorChanged true if the resolved predecessor is another than the one initially assigned in the
    *        fingerprint of the reuse unit to be updated.
    */
   public ReuseUnitPredecessorResult( MDFReuseUnit predecessorReuseUnitPath,
                                      ReuseUnitPredecessorUpdateableResult updatable, boolean predecessorChanged )
   {
      // No argument is checked; a null updatable value makes isUpdatable return false.
      _updatableResult = updatable;
      _predecessorReuseUnit = predecessorReuseUnitPath;
      _predecessorChanged = predecessorChanged;
   }

   /**
    * Returns whether the successor is updatable.
    *
    * @return true if no concerns to update.
    */
   public boolean isUpdatable()
   {
      // Only OK counts as updatable; NOT_CHANGED, every other state and a null result all give
      // false.
      if (_updatableResult == ReuseUnitPredecessorUpdateableResult.OK)
      {
         return true;
      }
      return false;
   }

   /**
    * More specific cause for the not updatable result.
    *
    * @return enum summarizing the unupdateable cause.
    */
   public ReuseUnitPredecessorUpdateableResult getUpdatableResult()
   {
      return _updatableResult;
   }

   /**
    * Returns whether the reuse unit found was same as the predecessor in fingerprint.
    *
    * @return whether the predecessor reuse unit was changed.
    */
   public boolean isPredecessorChanged()
   {
      return _predecessorChanged;
   }

   /**
    * Returns the fitting predecessor path to be used for the replacement.
    *
    * @return the (updatable) reuse unit to be used as replacement.
    */
   public MDFReuseUnit getUpdatablePredecessorReuseUnit()
   {
      // Returns null for any state other than OK even when a candidate was resolved; use
      // getPredecessorCandidateReuseUnit to read it regardless.
      if (isUpdatable())
      {
         return _predecessorReuseUnit;
      }
      return null;
   }

   /**
    * Returns the not updatable predecessor for candidate access
    *
    * @return the candidate resolved.
    */
   public MDFReuseUnit getPredecessorCandidateReuseUnit()
   {
      return _predecessorReuseUnit;
   }
}
