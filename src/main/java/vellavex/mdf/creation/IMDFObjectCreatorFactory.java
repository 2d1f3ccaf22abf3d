package vellavex.mdf.creation;

/**
 * Creates the object creator of an outermost package.
 */
public interface IMDFObjectCreatorFactory {
}
