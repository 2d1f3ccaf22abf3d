package vellavex.mdf.dblayer;

/**
 * The information on a stored model version.
 */
public interface IBackupModelInfo extends IModelInfo {

	/**
	 * Marks the version as one that holds change comments on versions that are loaded.
	 */
	void setChangeCommentRelevant(boolean changeCommentRelevant);

}
