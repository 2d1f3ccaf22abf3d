package vi.mdf.nodsl.modeling.datatypes;

/**
 * The UUID of a commit, the value of a commit model version attribute.
 */
public class CommitUUID {
}
