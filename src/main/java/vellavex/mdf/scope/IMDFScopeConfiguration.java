package vellavex.mdf.scope;

/**
 * The configuration of a scope handler.
 */
public interface IMDFScopeConfiguration {
}
