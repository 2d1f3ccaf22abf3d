package vellavex.mdf.reuseunit;

/**
 * The enum determine for the concrete object whether and how it can be changed.<br/>
 * This information is calculated based on the origin path or the directory assign.<br/>
 * <b>Note:</b> The corrispondence between both elements must be checked<br/>
 * outside of {@link IReuseUnitService#getUpdatableState(MDFObject, MDFObject)}
 */
public enum UpdatableState
{
   /**
    * The passed self can be changed like every other object if the designated boundary integration was found<br/>
    * the passed asset is of no interest in this case.
    */
   UPDATABLE_SELF,

   /**
    * Changing the assign to the passed asset is valid.
    */
   UPDATABLE_ASSET,

   /**
    * Both options are possible.
    */
   UPDATABLE_ASSET_WITH_SELF,

   /**
    * Changing the assign is not desired. 
    */
   NOT_UPDATABLE
}
