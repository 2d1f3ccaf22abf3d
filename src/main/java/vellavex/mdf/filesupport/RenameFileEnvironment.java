package vellavex.mdf.filesupport;

/**
 * The parameters of renaming a file.
 */
public class RenameFileEnvironment {
}
