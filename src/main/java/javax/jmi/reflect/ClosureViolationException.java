package javax.jmi.reflect;

import vellavex.mdf.util.ErrorObjectInfo;

/**
 * Thrown when trying to move an object within a composite containment
 * tree which existing in an composite containment tree of a foreign
 * outermost composite, or trying to connect object A to object B with a
 * constraint that they both must reside in the same composite containment
 * tree, but the current outermost ancestors of A and B are not in the
 * same tree. The transaction is rolled back.
 */
public class ClosureViolationException extends JmiException
{
	private static final long serialVersionUID = -8111727104762466690L;
	/**
	 * Holds the info built from the violating object. getMessage tests it for null, so a missing
	 * value only drops the extra prefix.
	 */
	private final ErrorObjectInfo _violatingObject;

	/**
	 * @param violatingObject The composite object which is causing the move operation to violate the containment.
	 * @param elementInError The model element which is being moved.
	 */
	public ClosureViolationException(RefObject violatingObject, RefObject elementInError)
	{
		// A null message still gets the element-in-error and violating-object prefixes in
		// getMessage.
		this(violatingObject, elementInError, null);
	}

	/**
	 * @param violatingObject The composite object which is causing the move operation to violate the containment.
	 * @param elementInError The model element which is being moved.
	 * @param msg Additional error message.
	 */
	public ClosureViolationException(RefObject violatingObject, RefObject elementInError, String msg)
	{
		// The moved element goes to the base class. The violating object is kept separately so
		// both can appear in the message.
		super(elementInError, msg);
		this._violatingObject = ErrorObjectInfo.createFromRefObject(violatingObject);
	}

	/**
	 * This wraps the base message, which already carries its own prefix. Example: "Violating
	 * object= A / Element in error=B / msg".
	 */
	@Override
	public String getMessage()
	{
		if (this._violatingObject != null)
		{
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("Violating object= ");
			stringBuilder.append(this._violatingObject.toString());
			stringBuilder.append(" / ");
			stringBuilder.append(super.getMessage());
			return stringBuilder.toString();
		}
		else
		{
			return super.getMessage();
		}
	}
};
