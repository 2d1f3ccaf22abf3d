package vellavex.mmregistry;

/**
 * Identifies a metamodel.
 */
public interface IMetamodelIdentifier {
}
