package vellavex.mdf.filesupport.validator;

/**
 * T is the type of file the detail refers to, such as MDFFile for rename or java.io.File for
 * create.
 */
public interface IConflictDetail<T> {

	/**
	 * Returns the file related to the conflict.
	 *
	 * @return the file
	 */
	public T getFile();
}
