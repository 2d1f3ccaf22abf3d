package vellavex.mdf.filesupport;

import vellavex.mdf.filesupport.filechange.CheckForNewerDocumentsEnvironment;
import vellavex.mdf.filesupport.richtext.IRichTextResource;
import vellavex.mdf.filesupport.validator.FileActionValidationResult;
import vellavex.utilities.Pair;
import vellavex.utilities.concurrent.IExecuteWithProgress;
import vellavex.utilities.status.MultiResultStatus;
import vellavex.utilities.status.ResultStatus;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeListener;

import ru.jallezo.mdf.ext.MDFAutoCloseable;
import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.impl.MDFRichText;

import vi.mdf.nodsl.modeling.richtext.IRichTextResourceBuilder;
import vi.mdf.nodsl.modeling.richtext.PutRichTextsEnvironment;
import vi.mdf.nodsl.modeling.richtext.RichTextData;
import vi.mdf.nodsl.modeling.richtext.RichTextToOwnerToAttributeMapping;
import vi.status.nodsl.base.IResultStatus;

/**
 * File store for MDF models. Many methods are defaults that do nothing and report success or
 * cancel, so real behaviour comes only from an implementation overriding them. The String prefixes
 * are built from the char constants, so changing a char also changes its String form.
 */
public interface IMDFFileManager extends IRichTextResourceBuilder
{
	// @formatter:off

	/**
	 * Prefix fuer FileID: Dokument wurde erzeugt, aber noch nicht eincheckt
	 */
	char NON_COMMITED_FILEID_PREFIX_CHAR = '_';

	/**
	 * Alter Prefix fuer FileID: Dokument wurde erzeugt, aber noch nicht eincheckt
	 */
	char OLD_NON_COMMITED_FILEID_PREFIX_CHAR = '.';

	/**
	 * Prefix fuer FileID: Dokument wurde erzeugt, aber noch nicht eincheckt
	 */
	String NON_COMMITED_FILEID_PREFIX = new String(new char[] { NON_COMMITED_FILEID_PREFIX_CHAR });

	/**
	 * Alter Prefix fuer FileID: Dokument wurde erzeugt, aber noch nicht eincheckt
	 */
	String OLD_NON_COMMITED_FILEID_PREFIX = new String(new char[] { OLD_NON_COMMITED_FILEID_PREFIX_CHAR });

	String FILE_DOWNLOAD_JOB_FAMILY = "File download job";

	/**
	 * Name des Unterordners, nachdem bei Kollisionen ein Backup gemacht wird.
	 */
	String OLD_PATH = "Old";

	/**
	 * Status fuer DownloadJob. Entspricht OnLock-Status
	 */
	int FILE_DOWNLOAD_STATUS_CODE = -222;

	/**
	 * Status fuer DownloadJob. Entspricht nicht OnLock-Status
	 */
	int FILE_DOWNLOAD_FILEBASED_STATUS_CODE = -100;

	/**
	 * Liefert eindeutiges Identifier-Objekt fuer diese Dateiablage.
	 *
	 * @return id
	 */
	String getId();

	/**
	 * Liefert die Datei zu mdfFile. Existiert diese noch nicht, wird NULL geliefert.
	 *
	 * @param mdfFile
	 * @return File oder NULL
	 */
	IFileResource getResource(MDFFile mdfFile);

	IFileResource getResourceAndUpdateAtributes(MDFFile mdfFile);

	IFileResource getResourceFromDirectory(MDFFile mdfFile, IPath directory);

	/**
	 * Kopiert srcFile in die Dateiablage an die Stelle von mdfFile.
	 *
	 * @param mdfFile
	 * @param srcFile
	 * @return Status mit der Resource
	 */
	IResultStatus<IFileResource> copyFileIntoWorkspaceAndGetResources(MDFFile mdfFile, File srcFile);

	IResultStatus<IFileResource> copyFileIntoWorkspaceAndGetResources(MDFFile mdfFile, File srcFile, boolean revision);

	/**
	 * Verschiebt srcFile in die Dateiablage an die Stelle von mdfFile.
	 *
	 * @param mdfFile
	 * @param srcFile
	 * @return Status mit der Resource
	 */
	IResultStatus<IFileResource> moveFileIntoWorkspaceAndGetResources(MDFFile mdfFile, File srcFile);

	IResultStatus<IFileResource> moveFileIntoWorkspaceAndGetResources(MDFFile mdfFile, File srcFile, boolean revision);

	/**
	 * Erstellt ein MDF-Objekt und verschiebt die fremde Datei in die Dateiabalge.
	 *
	 * @param parameter
	 * @return MDFFile
	 */
	IResultStatus<MDFFile> createMDFFile(MDFFileCreationParameter parameter);

	IStatus putFiles(PutFilesEnvironment environment, IProgressMonitor monitor);

	IStatus putRichTexts(PutRichTextsEnvironment environment, IProgressMonitor monitor);

	/**
	 * Liest Dateien von OnLock Dateien.
	 *
	 * @param environment
	 * @param monitor
	 * @return Status mit dem Ergebnis des Downloads
	 */
	IResultStatus<DownloadResult> getFiles(GetFilesEnvironment environment, IProgressMonitor monitor);

	/**
	 * Returns the same DownloadResult type as getFiles, whose not-loaded entries are split into
	 * files and rich texts.
	 */
	IResultStatus<DownloadResult> getRichTexts(GetRichTextEnvironment environment, IProgressMonitor monitor);

	/**
	 * Startet asynchron einen Dateiladejob auf dem IOJobManager.
	 *
	 * @param environment
	 * @param isAsync true, wenn Datei zwingend geladen werden muss, und nicht nur prefetched
	 */
	void getFilesAsync(GetFilesEnvironment environment, boolean isAsync);

	/**
	 * Startet asynchron einen dateiladejob auf dem IOJobManager.
	 * <p>
	 * Muss von den Applikationen nur dann verwendet werden, wenn spezieller Download noetig ist.
	 *
	 * @param loadOperation
	 * @param loadCancelable
	 * @param loadSynchronous
	 * @param operationName
	 * @param jobChangeListener
	 */
	void getFilesAsync(IExecuteWithProgress<IStatus> loadOperation, boolean loadCancelable, boolean loadSynchronous, String operationName, IJobChangeListener jobChangeListener);

	/**
	 * Rich-text counterpart of getFilesAsync(GetFilesEnvironment, boolean).
	 */
	void getRichTextsAsync(GetRichTextEnvironment environment, boolean isAsync);

	boolean compareChecksum(String checkSum1, String checkSum2);

	/**
	 * ermittelt den Checksumme (CRC) einer Datei und kodiert diesen in uuencoded Base64.
	 *
	 * @param file
	 * @return String Checksumme der Datei
	 */
	String calculateChecksum(File file);

	/**
	 * Liefert die URL des Servers (Dateiablage)
	 *
	 * @param name
	 *            Name des Servers.
	 * @return URL des Servers
	 */
	String getRepositoryConnection(String name);

	/**
	 * Legt fest, ob die Datei vor der lokalen Modifikation georlockt werden muss.
	 *
	 * @return true, Datei muss vor der Modifikation gelockt werden. false sonst.
	 */
	boolean isGetFilesOnLock();

	/**
	 * Fuegt den Listener hinzu.
	 *
	 * @param listener
	 */
	void addFileTransferResultListener(IFileTransferResultListener listener);

	/**
	 * Entfernt den Listener.
	 *
	 * @param listener
	 * @return true, wenn der Listener existierte
	 */
	boolean removeFileTransferResultListener(IFileTransferResultListener listener);

	/**
	 * Liefert alle Dateiobjekte(MDFFile) und die sich auf der Festplatte befindenden Dateien der mdfObjects.
	 *
	 * @param restrictedObjects
	 * @return Dateiobjekte mit ihren Dateien
	 */
	Map<MDFFile, File> getRelatedFiles(Collection<MDFObject> restrictedObjects);

	Map<MDFFile, File> getRelatedFiles(Collection<MDFObject> restrictedObjects, IRelatedFileFilter filter);

	/**
	 * @param restrictedTo
	 * @see vellavex.mdf.filesupport.IMDFFileManager#getRelatedFiles(Collection)
	 */
	Collection<MDFFile> getRelatedMdfFiles(Collection<MDFObject> restrictedTo);

	Collection<MDFFile> getRelatedMdfFiles(Collection<MDFObject> restrictedTo, IRelatedFileFilter filter);

	/**
	 * @param restrictedObjects
	 * @see vellavex.mdf.filesupport.IMDFFileManager#getRelatedFiles(Collection)
	 */
	Collection<IFileResource> getRelatedFileResources(Collection<MDFObject> restrictedObjects);

	Collection<IFileResource> getRelatedFileResources(Collection<MDFObject> restrictedObjects, IRelatedFileFilter filter);


	Set<MDFFile> getAllMDFFileObjects(MDFOutermostPackage wireTerminal, boolean recursive);

	Set<MDFFile> getAllMDFFileObjects(MDFOutermostPackage wireTerminal, boolean recursive, Predicate<MDFFile> fileFilter);

	IStatus reattachFile(MDFFileAttachParameter parameter);

	IStatus backupFile(MDFFile mdfFile);

	IStatus deleteFile(MDFFile mdfFile);

	/**
	 * Loescht die lokale Kopie der Datei.
	 * <p>
	 * Es finden keinerlei Prüfungen statt, ob die Datei veraendert wurde, oder ob bei geblockten Dateien gelockt wurde.
	 * <p>
	 * <b>Achtung</b><br>
	 * Nach der Loeschung der lokalen Kopie kann versucht werden die Datei erneut zu laden.
	 *
	 * @param file
	 * @param fileArtefact
	 * @return IStatus
	 */
	default IStatus deleteLocalCopyOfFile(File file, MDFFile fileArtefact) // @formatter:on
	{
		// The default deletes nothing yet reports OK, so a caller cannot tell from the status
		// whether a copy was removed.
		return org.eclipse.core.runtime.Status.OK_STATUS;
	}

	// @formatter:off

	/**
	 * Verschiebt die Datei fuer den Uebergang auf eine neue Version.
	 * <ul>
	 * 	<li>Priority1 Datei mit gleichem Namen am Zielort </li>
	 * 	<li> Priority2 Dateien mit gleicher UUID im Zielverzeichnis</li>
	 * </ul>
	 *
	 * @param file Zu verschiebende Datei.
	 * @param fileArtefact Prioritaetensetzender File.
	 *
	 * @return IStatus
	 */
	default IStatus moveForVersionChange(File file, MDFFile fileArtefact) // @formatter:on
	{
		// The default moves nothing and still reports OK.
		return Status.OK_STATUS;
	}

	// @formatter:off

	/**
	 * Kopiert die Datei nach fileArtefact fuer den Uebergang auf eine neue Version.
	 * <ul>
	 * 	<li>Priority1 Datei mit gleichem Namen am Zielort </li>
	 * 	<li> Priority2 Dateien mit gleicher UUID im Zielverzeichnis</li>
	 * </ul>
	 * @param file Zu kopierende Datei.
	 * @param fileArtefact Prioritaetensetzender File.
	 *
	 * @return IStatus
	 */
	default IStatus copyForVersionChange(File file, MDFFile fileArtefact) // @formatter:on
	{
		// The default copies nothing and still reports OK.
		return Status.OK_STATUS;
	}

	IStatus restoreBackupFile(MDFFile mdfFile, String indexForBackupFile);


	String getHost(String path);

	boolean hasRepositoryConnection(String localFileLocation);

	void cleanLocallyCachedFiles(List<MDFObject> objects, IJobChangeListener jobListener);

	/**
	 * Each result carries a CheckResult whose getters return empty sets rather than null, so
	 * callers need no null check.
	 */
	MultiResultStatus<CheckResult> checkForNewerDocumentsAvailable(CheckForNewerDocumentsEnvironment checkForNewerDocumentsEnvironment, IProgressMonitor progressMonitor);

	IFileLocationManager getFileLocationManager();

	Collection<MDFFile> getAllManagedFilesOfType(Class<? extends MDFFile> mdfFileClass, MDFOutermostPackage mdfRootObject, IRelatedFileFilter mdfFilter);


	boolean isManagedFile(MDFFile file);

	boolean isConfigFile(MDFFile file);

	boolean isModelImExportConfigurationFile(MDFFile mdfFile);

	/**
	 * Used by mustMoveAfterUUIDChange below to decide whether a managed file follows its UUID.
	 */
	boolean isManagedFilesWorkspaceDefiniton(MDFFile configurationFile);

	boolean isManagedFilesDefinition(MDFFile configurationFile);

	/**
	 * Erzwingt den Upload der Datei beim naechsten Commit unabhaengig vom Status der Datei.
	 *
	 * @param file
	 */
	void forceUploadDuringNextCommit(MDFFile file);

	/**
	 * Wurde die Datei lokal veraendert?
	 *
	 * @param mdfFile
	 * @return true, wenn die Datei lokal veraendert wurde
	 */
	default boolean isFileLocallyChanged(MDFFile mdfFile)
	{
		// The default claims no local change for any file. An implementation that tracks changes
		// must override this.
		return false;
	}

	/**
	 * Erzeugt einen eindeutigen Identifier fuer ein neues FileID-Attribut.
	 *
	 * @return eindeutiger Identifier
	 */
	String generateFileID();


	/**
	 * @param mdfRichText MDFRichText, der eingelesen werden soll (optimalerweise geladener)
	 * @param extractAttachments Angeben, ob Anhaenge extrahiert werden sollen
	 * @param mdfRichTextByUuid MDFRichText-Objekte nach UUID
	 * @return RichTextData für das MDFRichText oder null
	 */
	RichTextData readRichTextData(MDFRichText mdfRichText, boolean extractAttachments, Map<String, MDFRichText> mdfRichTextByUuid);

	/**
	 * Each execWith method returns an MDFAutoCloseable for the span of a mode. The defaults return
	 * MDFAutoCloseable.NOOP, so no mode is entered and the matching getters below keep their
	 * default answers.
	 */
	default MDFAutoCloseable execWithDisabledFileDelete()
	{
		return MDFAutoCloseable.NOOP;
	}

	default MDFAutoCloseable execWithEnabledExtendedFileLocationCheck()
	{
		return MDFAutoCloseable.NOOP;
	}

	default MDFAutoCloseable execWithEnabledModelInit()
	{
		return MDFAutoCloseable.NOOP;
	}

	default MDFAutoCloseable execWithDisabledUndoRedoHandling()
	{
		return MDFAutoCloseable.NOOP;
	}

	default MDFAutoCloseable execWithValidationLevel(FileValidationLevel validationLevel)
	{
		return MDFAutoCloseable.NOOP;
	}

	/**
	 * Versucht die uebergebenen Dateien an den MDFFiles abzupruefen, welche read-only sind, ob sie eventuell im MWR Cache veraendert wurden.
	 * Falls ja, werden nur die read-only Dateien aus dem MWR Cache geloescht.
	 *
	 * @param mmcFiles Dateien, deren read-only Flag geprueft werden soll.
	 * 			   Die Eliminierung geschieht direkt durch Aufruf der Methode.
	 */
	// @formatter:off
    void removeLocalChangedReadOnlyFiles(Set<IFileResource> mmcFiles);// @formatter:on

	// @formatter:off
    IStatus moveFileToBackupFolder(File fileToMove, String destinationPath);// @formatter:on

	/**
	 * Korrigiert die Uuids der MDFFile Objekte (MMLReader markiert diese, bzw. uebersetzt irrelevante Zeichen), bzw. benennt die Datei bzw. das entsprechende Directory um.
	 *
	 * @param modifiedUuids
	 */
	default void changeUuid(Map<MDFFile, String> modifiedUuids) // @formatter:on
	{
	}

	// @formatter:off
    default void changeUuid(Map<MDFFile, String> modifiedUuids, IPathToRenameProvider filesToRenameProvider) // @formatter:on
	{
	}

	boolean isMarkedAsChanged(MDFFile mdfFile);

	// @formatter:off
    default boolean isValid(MDFFile mdfFile)
	{
		// Valid only when non-null, not removed and with a non-empty original file name. A null or
		// empty name yields false.
		if (mdfFile != null && !mdfFile.mdfIsRemoved())
		{
			final String origFileName = mdfFile.mdfGetOrigFileName();
			return origFileName != null && !origFileName.isEmpty();
		}

		return false;
	}// @formatter:on

	IResultStatus<String> loadRichTextContent(IRichTextResource resource);

	/**
	 * Wiederherstellung des RichTextData aus dem Klartext (Plaintext).
	 *
	 * @param mdfRichText
	 * @param addFrameworkPrefixOnItemNumber
	 * @param includeAttachments
	 * @param mdfRichTextMap
	 * @return RichTextData
	 */
	RichTextData restoreRichTextFromPlainText(MDFRichText mdfRichText, boolean addFrameworkPrefixOnItemNumber, boolean includeAttachments, RichTextToOwnerToAttributeMapping mdfRichTextMap);

	// @formatter:off
	Pair<Set<IFileResource>, Long> collectFilesPossiblyChangedLocally(Collection<MDFFile> mdfFiles, final Predicate<IFileResource> fileTester);// @formatter:on

	// @formatter:off
	void closeOpenedEditorsForFiles(Collection<File> filesToClose, boolean selectTheNewFiles, String remapLocalPathToEditor);// @formatter:on

	/**
	 * The default false matches the no-op execWithDisabledUndoRedoHandling. An implementation
	 * overriding one must override the other for the pair to agree.
	 */
	default boolean isUndoReadoHandlingDisabled()
	{
		return false;
	}

	/**
	 * Matches the no-op execWithValidationLevel: the level reported is DISABLE_USER_INTERACTION
	 * whatever level was requested.
	 */
	default FileValidationLevel getValidationLevel()
	{
		return FileValidationLevel.DISABLE_USER_INTERACTION;
	}

	/**
	 * The default false matches the no-op execWithEnabledModelInit.
	 */
	default boolean isModelInitEnabled()
	{
		return false;
	}

	String getPossibleNewNameForMDFFile(MDFObject context, String possibleNewName);

	/**
	 * The default returns CANCEL_STATUS rather than an error, so a manager without replace support
	 * looks like a cancelled replace.
	 */
	default IStatus replaceFile(MDFFile mdfFile, File copiedFile)
	{
		return Status.CANCEL_STATUS;
	}

	/**
	 * The default likewise returns a cancel result instead of renaming.
	 */
	default IResultStatus<FileActionValidationResult> rename(RenameFileEnvironment renameFileEnvironment)
	{
		return ResultStatus.createCancel();
	}


	enum FileAction {COPY, MOVE};

	enum FileValidationLevel
	{
		DISABLED, DISABLE_USER_INTERACTION, ENABLE_USER_INTERACTION
	}

	/**
	 * Legt fest, ob nach der UUID-Modifikation die entsprechende Datei/Verzeichnis nachgezogen werden muss.
	 *
	 * @param mdfFile
	 * @return true, wenn die Datei/das Verzeichnis mitzuziehen ist
	 */
	default boolean mustMoveAfterUUIDChange(MDFFile mdfFile)
	{
		// A file that is not managed always moves with its UUID. A managed file moves only when it
		// is a managed workspace definition and not a model im/export configuration file. For
		// example, a managed workspace definition that is not such a configuration gives true.
		if (isManagedFile(mdfFile))
		{
			// Managed files that are not workspace definitions stay where they are.
			if (!isManagedFilesWorkspaceDefiniton(mdfFile))
			{
				return false;
			}

			// Im/export configuration files stay put even when they are workspace definitions.
			if (isModelImExportConfigurationFile(mdfFile))
			{
				return false;
			}
		}

		// Reached for unmanaged files and for managed workspace definitions that are not im/export
		// configurations.
		return true;
	}
}
