package vellavex.mdf.bridge;

/**
 * The information on a metamodel that a model bridge keeps.
 */
public interface IMDFMetaModelInfo {
}
