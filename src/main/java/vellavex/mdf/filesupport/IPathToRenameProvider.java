/*
 * Maps a file resource to the path it should be renamed to.
 */
package vellavex.mdf.filesupport;

public interface IPathToRenameProvider
{
	String getPathToRename(IFileResource file);
}
