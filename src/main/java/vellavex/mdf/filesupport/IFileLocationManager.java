package vellavex.mdf.filesupport;

import org.eclipse.core.runtime.IPath;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Resolves paths in the workspace for the file store of an outermost package, for single files and
 * for numbered backups.
 */
public interface IFileLocationManager
{
	IPath getWorkspace();

	IPath getRootFilesDirectoryInWorkspace(MDFOutermostPackage outermostPackage);

	IPath getRelativeRootFilesDirectoryInWorkspace(MDFOutermostPackage outermostPackage);

	/**
	 * backupNumber is a Long object rather than a primitive, so null can reach implementations.
	 */
	IPath getRootFilesDirectoryInWorkspaceForBackup(MDFOutermostPackage outermostPackage, Long backupNumber);

	IPath getRelativeRootFilesDirectoryInWorkspaceForBackup(MDFOutermostPackage outermostPackage, Long backupNumber);

	/**
	 * The two-argument overload below is the same request without a relative path.
	 */
	IPath getFileDirectoryInDefaultFilesWorkspace(MDFFile mdfFile, boolean create, IPath relativePath);

	IPath getFileDirectoryInDefaultFilesWorkspace(MDFFile mdfFile, boolean create);

	IPath getLocationOfFile(MDFFile mdfFile);

	String getDirectoryForImExportConfigurationFile(MDFFile mdfFile);

	String getDirectoryForManagedFileWithoutWorkspaceDefinition(MDFFile file);

	IPath getLocationByUUID(IPath directory, String uuid, MDFOutermostPackage outermostPackage);

	/**
	 * Liefert den lokalen Pfad des Wurzelverzeichnis der Dateiablage, unter dem Userdateien abgelegt werden (~/$wurzelverzeichnis)
	 */
	IPath getUserRootFilesDirectoryInWorkspace(final MDFOutermostPackage mdfOutermostPackage);

	/**
	 * Liefert den relativen Pfad (relativ des lokalen User-Pfads) des Wurzelverzeichnis der Dateiablage, das für Userdateien verwendet wird
	 * (/$wurzelverzeichnis)
	 */
	IPath getRelativeUserRootFilesDirectoryInWorkspace(final MDFOutermostPackage outermostPackage);
}
