package vellavex.mdf.mmregistry;

/**
 * @see IMDFMetamodelMetadata#getVolatileAttributesDefaultValues()
 */
public interface IVolatileConfig {

  /**
   * 
   * @return the default value, which shall be used for an attribute
   */
  Object getDefaultValue();

  /**
   * @return true if one event shall be sent after initialization,
   *         otherwise false, meaning no event shall be sent
   */
  boolean shallOneCollectionEventBeSend();

}
