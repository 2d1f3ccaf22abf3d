package javax.jmi.reflect;

/**
 * An attempt was made to set a multi-valued attribute to a non-collection
 * type, or a singleton attribute to be a collection or an array, or the
 * elements of a collection have a type which does not match either the
 * declared parameter type of the collection or the run-time element type of the collection.
 * The transaction is rolled back.
 */
public class TypeMismatchException extends JmiException
{
	private static final long serialVersionUID = 8941128208878518525L;
	/**
	 * The raw value is kept, unlike the ErrorObjectInfo the base class stores for the element.
	 */
	private final Object _invalidValue;
	private final Class _expectedType;

	public TypeMismatchException(Object invalidValue, Class expectedType,  RefObject elementInError)
	{
		super(elementInError);
		this._invalidValue = invalidValue;
		this._expectedType = expectedType;
	}

	public TypeMismatchException(Object invalidValue, Class expectedType, RefObject elementInError, String msg)
	{
		super(elementInError, msg);
		this._invalidValue = invalidValue;
		this._expectedType = expectedType;
	}

	/**
	 * Returns the invalide value.
	 */
	public Object getInvalidValue()
	{
		return this._invalidValue;
	}

	/**
	 * Returns the expected type.
	 */
	public Class getExpectedType()
	{
		return this._expectedType;
	}

    /**
     * The base message and the element in error are both left out of this text. Example: 7 against
     * String gives "expected type: java.lang.String, invalid value: 7, class: java.lang.Integer".
     */
    @Override
	public String getMessage()
	{
		// A null value takes this branch because getClass would throw. The text then reads
		// "invalid value: null".
		if (this._invalidValue == null) {
			return "expected type: " + (this._expectedType == null ? "n/a" : this._expectedType.getName())
					+ ", invalid value: " + this._invalidValue;
		}
		else {
			return "expected type: " + (this._expectedType == null ? "n/a" : this._expectedType.getName())
					+ ", invalid value: " + this._invalidValue
					+ ", class: " + this._invalidValue.getClass().getName();
		}
	}
};
