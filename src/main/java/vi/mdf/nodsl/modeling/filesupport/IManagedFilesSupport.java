package vi.mdf.nodsl.modeling.filesupport;

import vellavex.mdf.filesupport.IRelatedFileFilter;
import vellavex.mdf.filesupport.filehandler.IConfigFileDefinition;

import java.util.Collection;
import java.util.Collections;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Support for reading and reacting to the MDFFCT-Model
 * 
 * NOTE: be aware, that this facade should be a read-only facade.
 */
public interface IManagedFilesSupport {

  /**
   * No-op fallback. Every check answers false, every lookup returns null, the file-type query
   * returns an empty list, and the create filter accepts everything. Code using it must handle
   * null paths, definitions and filters.
   */
  public static final IManagedFilesSupport DEFAULT = new IManagedFilesSupport() {

    @Override
    public boolean isConfigurationFile(final MDFFile file) {
      return false;
    }

    @Override
    public boolean isManagedFile(final MDFFile file) {
      return false;
    }

    @Override
    public boolean isMangedFilesWorkspaceDefiniton(final MDFFile file) {
      return false;
    }

    @Override
    public boolean isMangedFilesDefiniton(final MDFFile file) {
      return false;
    }

    @Override
    public String getWorkspaceDirectory(final MDFFile file) {
      return null;
    }

    @Override
    public String getWorkspaceDirectoryConsiderImExportFiles(final MDFFile file) {
      // Null here too, even though the interface documents a parent-folder result for
      // import-export files.
      return null;
    }

    @Override
    public IConfigFileDefinition getManagedFilesDefinitionForPath(final String filePath) {
      // Null means no managed-files definition exists for the path, as the interface documents.
      return null;
    }

    // Gives no destination folder, so import paths must handle null.
    @Override
    public String getDestinationFolderForManagedFilesWithoutWorkspaceDefinition(final MDFFile file) {
      return null;
    }

    @Override
    public String getDestinationFolderForImExportConfigurationFile(final MDFFile file) {
      return null;
    }

    @Override
    public boolean isModelImExportConfigurationFile(final MDFFile file) {
      return false;
    }

    // Ignores all arguments, including a null fileFilter.
    @Override
    public Collection<MDFFile> getAllManagedFileObjectsOfType(
        final Class<? extends MDFFile> fileType,
        final MDFOutermostPackage outerMostPackage, final IRelatedFileFilter fileFilter) {
      // Empty rather than null, matching the documented contract of a possibly empty collection.
      return Collections.emptyList();
    }

    @Override
    public IRelatedFileFilter canCreateManagedFileFileFilter(final MDFObject directoryObject) {
      // Accepts every file, so with this default no file is excluded.
      return x -> true;
    }

    // No package counts as global administration, so isBeneathGlobalAdministration is false as
    // well.
    @Override
    public boolean isGlobalAdministration(final MDFObject packageToCheck) {
      return false;
    }

    @Override
    public boolean isBeneathGlobalAdministration(final MDFObject objectToCheck) {
      return false;
    }

    @Override
    public IRelatedFileFilter getImportExportConfigurationpackageFilter(
        final MDFObject managedFilesObjectToCheck) {
      // Null, not an accept-all filter like canCreateManagedFileFileFilter, so callers must check
      // for null.
      return null;
    }

  };

  /**
   * Separate from isManagedFile, whose documented cases include configuration files. The default
   * answers false for both.
   */
  boolean isConfigurationFile(final MDFFile file);

  /**
   * @param file
   * @return <code>true</code> if the file is either a configuration file, a FileDefinition or an
   *         WorkspaceDefinition
   */
  boolean isManagedFile(final MDFFile file);

  boolean isModelImExportConfigurationFile(MDFFile fileToCheck);

  boolean isMangedFilesWorkspaceDefiniton(final MDFFile file);

  boolean isMangedFilesDefiniton(final MDFFile file);

  /**
   * The default returns null, so callers must handle a missing workspace directory.
   */
  String getWorkspaceDirectory(final MDFFile file);

  /**
   * This method gets the configuration file definition (which contains important information) fore
   * a directory.
   *
   * @param directoryPath Path to the directory, for which a definition should be given.
   * @return Configuration file definition if a managed file definition for this directory exists,
   *         otherwise <code>null</code>.
   */
  IConfigFileDefinition getManagedFilesDefinitionForPath(String directoryPath);

  /**
   * @return path to the destination for user import (may be outside main managed files destination)
   */
  String getDestinationFolderForImExportConfigurationFile(MDFFile file);

  /**
   * @return path to the destination for user import (may be outside main managed files destination)
   */
  String getDestinationFolderForManagedFilesWithoutWorkspaceDefinition(MDFFile file);

  /**
   * Returns the workspace directory for managed files relative to the specified model file context.
   * Attention: If a Import-Export-File will be transported, the path which contains the files
   * itself is returned (Parent folder).
   *
   * @param file The model file, for which the workspace directory should be get.
   * @return Path to the workspace directory, relative to the location of the specified model file.
   */
  String getWorkspaceDirectoryConsiderImExportFiles(final MDFFile file);

  /**
   * Returns all managed file objects of a file type.
   * 
   * @param fileType The type that the file objects should have.
   * @param outermostPackage The package that the managedfiles object to search in.
   * @param relatedFileFilter may be {@code null}
   * @return Collection of file objects of passed in file type, maybe empty.
   */
  Collection<MDFFile> getAllManagedFileObjectsOfType(final Class<? extends MDFFile> fileType,
      final MDFOutermostPackage outermostPackage,
      final IRelatedFileFilter relatedFileFilter);

  /**
   * @return a filter which will filter out all files currently running in an editor for the
   *         given directoryObject
   */
  IRelatedFileFilter canCreateManagedFileFileFilter(MDFObject directoryObject);

  /**
   * This is only used for the files in global administration. All other files will be false
   *
   * @param globalSettings
   * @return {@code true} if the passed in packages is the "Global Settings" or "Global Settings
   *         Package" package, else it will return {@code false}
   */
  boolean isGlobalAdministration(final MDFObject globalSettings);

  /**
   * @param modelFile
   * @return {@code true} if the passed in MDFFile is a directory object or file object under the
   *         global administration.
   */
  boolean isBeneathGlobalAdministration(final MDFObject modelFile);

  /**
   * This method checks whether there is a managedfiles directory for the passed in directoryObject
   * and if there is any ExportConfigurationPackage or
   * ExportConfigurationPackageDir. If so the file filter is returned.
   */
  IRelatedFileFilter getImportExportConfigurationpackageFilter(MDFObject directoryOject);
}
