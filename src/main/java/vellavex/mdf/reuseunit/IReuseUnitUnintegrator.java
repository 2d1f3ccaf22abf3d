package vellavex.mdf.reuseunit;

import java.util.List;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFReuseUnit;

import vi.status.nodsl.base.IResultStatus;

/**
 * An unintegrator can be used to create unintegration for multiple artifacts.
 */
public interface IReuseUnitUnintegrator
{

   /**
    * Unintegrates all data without check the fingerprint.
    *
    * @return result
    */
   IResultStatus<List<UnintegrationResult>> executeUnintegrationWithForcedReuse();

   /**
    * Unintegrates all data.
    *
    * @return result
    */
   IResultStatus<List<UnintegrationResult>> executeUnintegration();

   /**
    * Enqueues complete asset of specified reuse unit without unintegrating only the relative sub path.
    *
    * @param complete asset root of reuse unit
    *
    * @return fluid
    */
   IReuseUnitUnintegrator enqueueCompleteAsset( MDFReuseUnit complete );

   /**
    * Enqueues without unintegrating the sub path.
    *
    * @param artifact sub path to unintegrate
    * @param complete reuse unit of sub path
    *
    * @return fluid
    */
   IReuseUnitUnintegrator enqueue( MDFObject artifact, MDFReuseUnit complete );
}
