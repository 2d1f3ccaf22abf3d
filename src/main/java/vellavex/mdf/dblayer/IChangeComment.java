package vellavex.mdf.dblayer;

/**
 * A comment on the changes of a range of model versions.
 */
public interface IChangeComment {

	/**
	 * @return the first version of the range, by its minor version
	 */
	long getSequenceFrom();

	/**
	 * @return the last version of the range, inclusive, by its minor version
	 */
	long getSequenceTo();

	/**
	 * @return the UUID of the model version that holds the comment
	 */
	String getModelVersionUUID();

}
