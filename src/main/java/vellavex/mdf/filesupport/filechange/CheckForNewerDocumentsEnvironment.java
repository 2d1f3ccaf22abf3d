package vellavex.mdf.filesupport.filechange;

/**
 * The parameters of the check for newer documents.
 */
public class CheckForNewerDocumentsEnvironment {
}
