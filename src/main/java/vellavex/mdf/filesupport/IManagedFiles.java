/*
 * Pre-caches the files described by a config file definition.
 */
package vellavex.mdf.filesupport;

import vellavex.mdf.filesupport.filehandler.IConfigFileDefinition;

public interface IManagedFiles
{
	void preCacheFiles(IConfigFileDefinition configFileDefinition);
}
