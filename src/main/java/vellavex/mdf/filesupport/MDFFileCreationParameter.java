package vellavex.mdf.filesupport;

/**
 * The parameters of the creation of an MDF file.
 */
public class MDFFileCreationParameter {
}
