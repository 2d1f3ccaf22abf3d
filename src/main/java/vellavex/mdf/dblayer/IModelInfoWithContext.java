/*
 * Bundles a model version with a context id, version string and closable.
 */
package vellavex.mdf.dblayer;

import vellavex.utilities.IClosable;

public interface IModelInfoWithContext
{
    String getContextId();
    IModelInfo getModelInfo();
    String getModelVersionString();
    IClosable getClosable();
}
