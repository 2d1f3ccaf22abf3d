package vellavex.mdf.dblayer;

/**
 * A hook into the dynamic loading of model objects.
 */
public interface IDynamicLoadHook {
}
