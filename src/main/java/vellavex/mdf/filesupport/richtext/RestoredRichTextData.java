/*
 * Mutable holder of five strings for a rich text (UUID, file id, new file id, checksum and plain
 * text), filled through setters and read back through getters; each field stays null until its
 * setter is called.
 */
package vellavex.mdf.filesupport.richtext;

public class RestoredRichTextData {

	/**
	 * Kept apart from _fileId, so a previous and a new file id can be carried side by side.
	 */
	private String _newFileID;

	private String _plainText;

	private String _checkSum;

	private String _fileId;

	private String _uuid;

	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	public void setFileId(String fileId) {
		_fileId = fileId;
	}

	public void setChecksum(String checkSum) {
		_checkSum = checkSum;
	}

	public void setPlainText(String plainText) {
		_plainText = plainText;
	}

	public void setNewFileId(String newFileID) {
		_newFileID = newFileID;
	}

	public String getUuid() {
		return _uuid;
	}

	public String getFileId() {
		return _fileId;
	}

	public String getCheckSum() {
		return _checkSum;
	}

	public String getNewFileID() {
		return _newFileID;
	}

	public String getPlainText() {
		return _plainText;
	}

}
