package ru.jallezo.mdf.ext;

import vellavex.mdf.filesupport.IFileResource;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedField;
import com.vector.annotations.publishedapi.PublishedMethod;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.impl.MDFAttributeInfo;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * A class implementing this interface represents a persistent file.
 */
@ReferencedByCodeGenerator(since = "?")
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public interface MDFFile extends MDFObject {

    /**
     * Attribute infos of the MDFFile attributes.
     */
    @KeepSecretFromPublishedApi
    Collection<MDFAttributeInfo> FILE_INTERNAL_ATTRIBUTE_INFOS = Collections
            .unmodifiableList(Arrays.asList(MDFClass.CHECK_SUM_ATTRIBUTE_INFO, MDFClass.FILE_LAST_MODIFICATION_TIME_ATTRIBUTE_INFO,
                    MDFClass.FILE_CREATION_TIME_ATTRIBUTE_INFO, MDFClass.FILE_SIZE_ATTRIBUTE_INFO, MDFClass.ORIG_FILE_NAME_ATTRIBUTE_INFO, MDFClass.FILE_ID_ATTRIBUTE_INFO, MDFClass.INFERRED_IDENTITY_ATTRIBUTE_INFO, MDFClass.IS_LOCALLY_CHANGED_ATTRIBUTE_INFO));

    /**
     * constant for the attribute id of MDFFile attribute fileID.
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    String FILE_ID = "fileID";

    /**
     * constant for the attribute id of MDFFile attribute origFileName.
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    String ORIG_FILE_NAME = "origFileName";

    /**
     * constant for the attribute id of MDFFile attribute fileSize.
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    String FILE_SIZE = "fileSize";

    /**
     * constant for the attribute id of MDFFile attribute checkSum.
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    String CHECK_SUM = "checkSum";

    /**
     * constant for the attribute id of MDFFile attribute fileCreationTime.
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    String FILE_CREATION_TIME = "fileCreationTime";

    /**
     * constant for the attribute id of MDFFile attribute fileLastModificationTime.
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    String FILE_LAST_MODIFICATION_TIME = "fileLastModificationTime";

    /**
     * constant for the attribute id of MDFFile attribute inferredIdentity
     */
    @KeepSecretFromPublishedApi
    @ReferencedByCodeGenerator(since = "?")
    String INFERRED_IDENTITY = "inferredIdentity";

    /**
     * Constant for the attribute id of the MDFFile attribute isLocallyChanged.
     */
    @PublishedField
    @ReferencedByCodeGenerator(since = "10.5")
    String IS_LOCALLY_CHANGED = "isLocallyChanged";

    /**
     * Returns corresponding file resource.
     *
     * @return file resource.
     */
    @KeepSecretFromPublishedApi
    IFileResource getFile();

    /**
     * Returns the file extensions of this MDF file object.
     *
     * @return list of file extensions of this MDF file object
     */
    @KeepSecretFromPublishedApi
    List<MDFFileExtension> mdfGetFileExtensions();

    /**
     * Sets the file id.
     *
     * @param fileID
     * 		the id of the file
     * @param isFromBaseLine
     * 		tells if we are accessing a baseline object or a delta object. Setting this parameter to null will override this check for versioning
     */
    @KeepSecretFromPublishedApi
    void mdfSetFileID(String fileID, Object isFromBaseLine);

    /**
     * Returns the file id.
     *
     * @return the id of the file.
     */
    @KeepSecretFromPublishedApi
    String mdfGetFileID();

    /**
     * Sets the original file name.
     *
     * @param origFileName
     * 		the new origin name of the file.
     * @param isFromBaseLine
     * 		tells if we are accessing a baseline object or a delta object. Setting this parameter to null will override this check for versioning
     */
    @KeepSecretFromPublishedApi
    void mdfSetOrigFileName(String origFileName, Object isFromBaseLine);

    /**
     * Returns the original file name.
     *
     * @return the original file name.
     */
    @KeepSecretFromPublishedApi
    String mdfGetOrigFileName();

    /**
     * Sets the file size of the file represented by this FileCompound.
     *
     * @param fileSize
     * 		the file size.
     * @param isFromBaseLine
     * 		tells if we are accessing a baseline object or a delta object. Setting this parameter to null will override this check for versioning
     */
    @KeepSecretFromPublishedApi
    void mdfSetFileSize(long fileSize, Object isFromBaseLine);

    /**
     * Returns the file size of the file represented by this FileCompound. The file size is measured in bytes.
     *
     * @return the size of the file in bytes.
     */
    @KeepSecretFromPublishedApi
    long mdfGetFileSize();

    /**
     * Sets the time when the file represented by this MDFFile object was created.
     *
     * @param creationTime
     * 		the creation time of the file.
     * @param isFromBaseLine
     * 		tells if we are accessing a baseline object or a delta object. Setting this parameter to null will override this check for versioning
     */
    @KeepSecretFromPublishedApi
    void mdfSetFileCreationTime(Date creationTime, Object isFromBaseLine);

    /**
     * Returns the time when the file represented by this MDFFile object was created.
     *
     * @return the creation time of the file.
     */
    @KeepSecretFromPublishedApi
    Date mdfGetFileCreationTime();

    /**
     * Sets the time when the file represented by this MDFFile object was last modified.
     *
     * @param lastModificationTime
     * 		the last modification time of the file.
     * @param isFromBaseLine
     * 		tells if we are accessing a baseline object or a delta object. Setting this parameter to null will override this check for versioning
     */
    @KeepSecretFromPublishedApi
    void mdfSetFileLastModificationTime(Date lastModificationTime, Object isFromBaseLine);

    /**
     * Returns the time when the file represented by this MDFFile object was last modified.
     *
     * @return the last modification time of the file.
     */
    @KeepSecretFromPublishedApi
    Date mdfGetFileLastModificationTime();

    /**
     * Sets the check sum.
     *
     * @param checkSum
     * 		the checksum value.
     * @param isFromBaseLine
     * 		tells if we are accessing a baseline object or a delta object. Setting this parameter to null will override this check for versioning
     */
    @KeepSecretFromPublishedApi
    void mdfSetCheckSum(String checkSum, Object isFromBaseLine);

    /**
     * Returns a check sum value for this FileCompound.
     *
     * @return check sum
     */
    @KeepSecretFromPublishedApi
    String mdfGetCheckSum();

    /**
     * Replaces the underlying document of this MDFFile object with another file.
     *
     * @param file
     * 		file that should be used as the new underlying document for this MDFFile object.
     * @return the status of the operation
     */
    @KeepSecretFromPublishedApi
    IStatus mdfReattachFile(File file);

    /**
     * Replaces the underlying document of this MDFFile object with another file under a new name.
     *
     * @param file
     * 		file that should be used as the new underlying document for this MDFFile object.
     * @param newName
     * 		the new file name
     * @return the status of the operation
     */
    @KeepSecretFromPublishedApi
    IStatus mdfReattachFile(File file, String newName);

    /**
     * Replaces the underlying document and the kernel object of this MDFFile object.
     *
     * @param file
     * 		file that should be used as the new underlying document for this MDFFile object.
     * @param kernel
     * 		the new kernel object
     * @param newName
     * 		the new file name.
     * @param fire
     * 		flag indicating if events should be sent.
     * @return the status of the operation
     */
    @KeepSecretFromPublishedApi
    IStatus mdfReattachFile(File file, MDFObject kernel, String newName, boolean fire);

    /**
     * Checks whether the file is in transfer from the server.
     *
     * @return {@code true} if file is in transfer and {@code false} otherwise
     */
    @KeepSecretFromPublishedApi
    boolean isInTransfer();

    /**
     * Sets file in transfer.
     *
     * @return previous state of {@code inTransfer} flag.
     */
    @KeepSecretFromPublishedApi
    boolean setInTransfer();

    /**
     * Set in transfer state to false.
     *
     * @return the result of the reset
     */
    @KeepSecretFromPublishedApi
    boolean resetInTransfer();

    /**
     * Checks whether the file has a newer version.
     *
     * @return {@code true} if file has newer version and {@code false} otherwise
     */
    @KeepSecretFromPublishedApi
    boolean hasNewerVersion();

    /**
     * Sets file has newer version.
     *
     * @return previous state of {@code hasNewerVersion} flag.
     */
    @KeepSecretFromPublishedApi
    boolean setHasNewVersion();

    /**
     * Set in hasNewerVersion state to false.
     *
     * @return the result of the reset
     */
    @KeepSecretFromPublishedApi
    boolean resetHasNewerVersion();

    /**
     * Moves file during UUID remapping.
     *
     * @param uuidMapping
     * 		map of old UUID to new UUID. Should not be null.
     * @return {@code true} if move was successful and {@code false} otherwise.
     */
    @KeepSecretFromPublishedApi
    boolean moveFileOnUUIDChange(Map<String, String> uuidMapping);

    /**
     * Checks whether the corresponding file was locally modified.
     *
     * @return <code>true</code> if the file was modified locally, <code>false</code> otherwise.
     */
    @ReferencedByCodeGenerator(since = "?")
    @KeepSecretFromPublishedApi
    boolean isLocallyChanged();

    /**
     * Sets the information whether a file was locally modified.
     *
     * @param timeStampModified
     * 		the boolean value to be set as flag value.
     */
    @KeepSecretFromPublishedApi
    void setLocallyChanged(boolean timeStampModified);

    /**
     * Returns the file id.
     *
     * @return The id of the file (can be null)
     */
    @ReferencedByCodeGenerator(since = "10.5.0")
    @KeepSecretFromPublishedApi
    String getFileID();

    /**
     * Sets the given file id as the file's new internal file id (<code>FILE_ID</code> attribute value).
     *
     * @param fileID
     * 		the file id
     */
    @KeepSecretFromPublishedApi
    void setFileID(String fileID);

    /**
     * Returns the original file name.
     *
     * @return the original file name, or null if none is set.
     */
    @ReferencedByCodeGenerator(since = "10.5.0")
    @KeepSecretFromPublishedApi
    String getOrigFileName();

    /**
     * Sets the given file name as the file's new internal original file <i>file name</i> (<code>ORIG_FILE_NAME</code> attribute value).
     *
     * @param origFileName
     * 		the internal origin file name
     */
    @KeepSecretFromPublishedApi
    void setOrigFileName(String origFileName);

    /**
     * Returns the file size of the file represented by this FileCompound. The file size is measured in bytes.
     *
     * @return the size of the file in bytes.
     */
    @PublishedMethod
    @ReferencedByCodeGenerator(since = "10.5.0")
    long getFileSize();

    /**
     * Sets the given the file size as the file's new internal file size (<code>FILE_SIZE</code> attribute value).
     *
     * @param fileSize
     * 		size of the file in bytes
     */
    @KeepSecretFromPublishedApi
    void setFileSize(long fileSize);

    /**
     * Returns the check sum of the file represented by this FileCompound.
     *
     * @return the check sum of the file.
     */
    @PublishedMethod
    @ReferencedByCodeGenerator(since = "10.5.0")
    String getCheckSum();

    /**
     * Sets the given checkSum as the file's new internal check sum.
     *
     * @param newCheckSum
     * 		the new check sum, can be null, to clear the value.
     */
    @KeepSecretFromPublishedApi
    void setCheckSum(String newCheckSum);

    /**
     * Returns the time when the file represented by this MDFFile object was created.
     *
     * @return the creation time of the file.
     */
    @PublishedMethod
    @ReferencedByCodeGenerator(since = "10.5.0")
    Date getFileCreationTime();

    /**
     * Sets the given the file creation time as the file's new internal time stamp value.
     *
     * @param newFileCreationTime
     * 		new creation time of the file
     */
    @KeepSecretFromPublishedApi
    void setFileCreationTime(Date newFileCreationTime);

    /**
     * Returns the time when the file represented by this MDFFile object was last modified.
     *
     * @return the last modification time of the file.
     */
    @PublishedMethod
    @ReferencedByCodeGenerator(since = "10.5.0")
    Date getFileLastModificationTime();

    /**
     * Sets the given time stamp 'last modification time' as the file's new internal time stamp value.
     *
     * @param timeStamp
     * 		last modification time stamp of the file
     */
    @KeepSecretFromPublishedApi
    void setFileLastModificationTime(Date timeStamp);

    /**
     * Returns the inferred identity.
     *
     * @return inferred identity
     */
    @ReferencedByCodeGenerator(since = "10.5.0")
    @KeepSecretFromPublishedApi
    String getInferredIdentity();

    /**
     * Sets the inferred identity.
     *
     * @param inferredIdentity
     * 		the inferred identity
     */
    @KeepSecretFromPublishedApi
    void setInferredIdentity(String inferredIdentity);

    /**
     * Returns the UUID-mapping of the UUIDs changed by moving or renaming this file.
     *
     * @return map if there was an uuid-change. An empty map otherwise
     */
    @KeepSecretFromPublishedApi
    Map<String, String> getUUIDMapping();

    /**
     * Contains extension and corresponding mimetype for MDF file object.
     */
    @ReferencedByCodeGenerator(since = "?")
    public final class MDFFileExtension {
        /**
         * Both fields are set only in the constructor and are never checked, so either may be
         * null.
         */
        private String _extension;
        private String _mimeType;

        /**
         * No equals or hashCode is defined, so two instances with the same extension and mime type
         * compare unequal, for example in List.contains.
         */
        @ReferencedByCodeGenerator(since = "?")
        public MDFFileExtension(String extension, String mimeType) {
            // The arguments are stored as given, with no trimming or case change.
            _extension = extension;
            _mimeType = mimeType;
        }

        public String getExtension() {
            return _extension;
        }

        public String getMimeType() {
            return _mimeType;
        }
    }

}
