package javax.jmi.reflect;

import vellavex.mdf.util.ErrorObjectInfo;

import javax.jmi.model.ModelElement;

/**
 * Expresses that a name was duplicated in the context of a container where
 * different names are required. The transaction is rolled back.
 */
public class DuplicateException extends JmiException
{
	private static final long serialVersionUID = 3497601484929282362L;
	/**
	 * The duplicate is stored as ErrorObjectInfo, never as the caller's object.
	 */
	private final ErrorObjectInfo _duplicatedElement;

	/**
	 * @param duplicatedElement The duplicated name which is the cause for the error.
	 * @param elementInError The model element which is invoked during the error.
	 */
	public DuplicateException(Object duplicatedElement, RefObject elementInError)
	{
		this(duplicatedElement, elementInError, null);
	}

	/**
	 * @param duplicatedElement The duplicated name which is the cause for the error.
	 * @param elementInError The model element which is invoked during the error.
	 * @param msg Additional error message.
	 */
	public DuplicateException(Object duplicatedElement, RefObject elementInError, String msg)
	{
		super(elementInError, msg);
		// ModelElement is tested before RefObject, so a ModelElement is reported by its name
		// alone.
		if (duplicatedElement instanceof ModelElement)
		{
			this._duplicatedElement = new ErrorObjectInfo(null, null, ((ModelElement)duplicatedElement).getName());
		}
		else if (duplicatedElement instanceof String)
		{
			// A plain name is wrapped with only the name part set.
			this._duplicatedElement = new ErrorObjectInfo(null, null, (String)duplicatedElement);
		}
		else if (duplicatedElement instanceof RefObject)
		{
			this._duplicatedElement = ErrorObjectInfo.createFromRefObject((RefObject)duplicatedElement);
		}
		else
		{
			// Other types, and null, leave this null, so getMessage appends nothing.
			this._duplicatedElement = null;
		}
	}

	/**
	 * Returns the duplicated name causing the error.
	 */
	public Object getDuplicatedElement()
	{
		// This returns the ErrorObjectInfo built in the constructor, not the argument passed in.
		return this._duplicatedElement;
	}

	@Override
	public String getMessage() {
		String result = super.getMessage();
		if (this._duplicatedElement != null) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("(Duplicate Element is ");
			stringBuilder.append(this._duplicatedElement.toString());
			stringBuilder.append(")");
			// The text is appended with no separator. Example: "Element in error=X / msg(Duplicate
			// Element is Y)".
			result += stringBuilder.toString();
		}
		return result;
	}

};
