package vellavex.mdf.filesupport;

/**
 * The information on temporary files of a file transfer.
 */
public class TemporaryFilesInformation {
}
