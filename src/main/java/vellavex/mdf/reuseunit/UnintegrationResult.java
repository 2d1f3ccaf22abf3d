/*
 * Carries the outcome of one unintegration: a state and, on success, the revoked reuse unit
 * results and the clone info. The state-only constructor leaves the set empty and the clone info
 * null, while the two-argument constructor always sets OK.
 */
package vellavex.mdf.reuseunit;

import java.util.Collections;
import java.util.Set;

public class UnintegrationResult
{
   private final Set< RevokedReuseUnitResult > _revokedReuseUnitResults;

   private final UnintegrationCloneInfo _cloneInfo;

   private final UnintegrationResultState _unintegrationResultState;

   public UnintegrationResult( UnintegrationResultState unintegrationResultState )
   {
      super();
      _revokedReuseUnitResults = Collections.emptySet();
      _cloneInfo = null;
      _unintegrationResultState = unintegrationResultState;
   }

   public UnintegrationResult( final Set< RevokedReuseUnitResult > revokedReuseUnitResults,
                               final UnintegrationCloneInfo cloneInfo )
   {
      super();
      _revokedReuseUnitResults = revokedReuseUnitResults;
      _cloneInfo = cloneInfo;
      _unintegrationResultState = UnintegrationResultState.OK;
   }

   public UnintegrationResultState getUnintegrationResultState()
   {
      return _unintegrationResultState;
   }

   public Set< RevokedReuseUnitResult > getRevokedReuseUnitResults()
   {
      // Wraps the stored set in a new read-only view on each call; after the state-only
      // constructor that view is empty.
      return Collections.unmodifiableSet( _revokedReuseUnitResults );
   }

   public UnintegrationCloneInfo getCloneInfo()
   {
      return _cloneInfo;
   }
}
