package vellavex.mmregistry;

/**
 * The metadata of a registered metamodel.
 */
public interface IMetamodelMetadata {
}
