package vellavex.mdf.filesupport;

/**
 * The parameters of putting files into the file store.
 */
public class PutFilesEnvironment {
}
