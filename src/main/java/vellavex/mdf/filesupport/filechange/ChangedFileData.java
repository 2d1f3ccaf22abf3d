package vellavex.mdf.filesupport.filechange;

/**
 * The data of a changed file.
 */
public class ChangedFileData {
}
