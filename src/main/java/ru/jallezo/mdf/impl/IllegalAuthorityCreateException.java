package ru.jallezo.mdf.impl;

import com.elredor.generalStore.model.GIllegalModelAccessException;

import ru.jallezo.mdf.ext.MDFBaseObject;
import ru.jallezo.mdf.ext.MDFObject;

/**
 * Thrown if a problem with the users right to do with a certain object
 */
public class IllegalAuthorityCreateException extends GIllegalModelAccessException
{
	/** for serialising */
	private static final long serialVersionUID = 7057928463599756193L;
	
	/** the {@link MDFBaseObject} which causes the exception */
	private MDFBaseObject _baseObject = null;
	
	/** the detail error message */
	private String _detailMessage = null;

	/**
	 * Constructs an IllegalAuthorityCreateException with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message
	 * @param theProtectedObject
	 *            the protected <code>MDFObject</code>
	 * @param ex
	 *            the causing exception
	 */
	public IllegalAuthorityCreateException(String msg, MDFObject theProtectedObject, Throwable ex)
	{
		// The message is kept separately because getMessage returns it unchanged instead of the
		// superclass message.
		super(msg, theProtectedObject, ex);
		this._baseObject = theProtectedObject;
		this._detailMessage = msg;
	}

	/**
	 * Constructs an IllegalAuthorityCreateException with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message
	 * @param theProtectedObject
	 *            the protected <code>MDFObject</code>
	 */
	public IllegalAuthorityCreateException(String msg, MDFObject theProtectedObject)
	{
		super(msg, theProtectedObject);
		this._baseObject = theProtectedObject;
		this._detailMessage = msg;
	}

	/**
	 * Constructs an IllegalAuthorityCreateException with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message
	 * @param baseObject
	 *            the denying <code>MDFBaseObject</code>
	 */
	public IllegalAuthorityCreateException(String msg, MDFBaseObject baseObject)
	{
		// The superclass receives the base object's meta object as the protected object, while
		// getDenyingBaseObject returns the base object itself. A null base object, or a meta
		// object that is not an MDFObject, throws here.
		super(msg, (MDFObject) baseObject.refMetaObject());
		this._baseObject = baseObject;
		this._detailMessage = msg;
	}

	/**
	 * Retrieves the affected object.
	 * 
	 * @return the affected object
	 */
	public MDFBaseObject getDenyingBaseObject()
	{
		return this._baseObject;
	}

	/**
	 * Gets the detail exception message.
	 * 
	 * @return exception message
	 */
	@Override
	public String getMessage()
	{
		// Returns exactly the message given to the constructor, which may be null.
		return this._detailMessage;
	}

}
