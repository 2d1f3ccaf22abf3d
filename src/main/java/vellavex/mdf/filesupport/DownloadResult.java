/*
 * Collects the outcome of a download: local files that were loaded, and resources that were not,
 * split into plain file resources and rich text resources. Setters add to the existing sets
 * instead of replacing them, and they ignore null arguments.
 */
package vellavex.mdf.filesupport;

import vellavex.mdf.filesupport.richtext.IRichTextResource;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

public class DownloadResult
{
	private Set<IFileResource> _notLoadedFiles = new HashSet<IFileResource>();
	private Set<IRichTextResource> _notLoadedRichTexts = new HashSet<IRichTextResource>();
	private Set<File> _loadedFiles = new HashSet<File>();

	public void setLoadedFiles(Set<File> loadedFiles)
	{
		if (loadedFiles != null)
		{
			_loadedFiles.addAll(loadedFiles);
		}
	}

	public Set<File> getLoadedFiles()
	{
		return _loadedFiles;
	}

	public void setNotLoaded(Set<IMDFResource> allNotLoaded)
	{
		if (allNotLoaded != null)
		{
			Set<IFileResource> files = allNotLoaded.stream().filter(IFileResource.class::isInstance).map(IFileResource.class::cast).collect(Collectors.toSet());
			// Changes the caller's set: the file resources are removed from it.
			allNotLoaded.removeAll(files);
			_notLoadedFiles.addAll(files);
			// Everything left after the file resources are removed is cast to IRichTextResource; a
			// resource of any other type would throw ClassCastException.
			_notLoadedRichTexts.addAll(allNotLoaded.stream().map(IRichTextResource.class::cast).collect(Collectors.toSet()));
		}
	}

	public Set<IFileResource> getNotLoadedFiles()
	{
		return _notLoadedFiles;
	}

	public Set<IRichTextResource> getNotLoadedRichTexts()
	{
		return _notLoadedRichTexts;
	}
}
