package vellavex.utilities;

/**
 * Something that holds resources and can be closed.
 */
public interface IClosable {
}
