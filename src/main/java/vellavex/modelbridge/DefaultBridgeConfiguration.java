package vellavex.modelbridge;

/**
 * The generic configuration of a model bridge.
 */
public class DefaultBridgeConfiguration {
}
