package javax.jmi.reflect;

/**
 * Thrown to indicate that an index is out of bounds.
 */
public class OutOfBoundsException extends JmiException
{
	private static final long serialVersionUID = -4336975204671793480L;
	/**
	 * Position and size are stored as given, with no range check, so negative values show up
	 * unchanged.
	 */
	private final int _position;
	private final int _size;

	/**
	 * @param position The position of the accessed element.
	 * @param size The maximal size of the container.
	 * @param elementInError The invoked model element, which caused the exception.
	 */
	public OutOfBoundsException(int position, int size, RefObject elementInError)
	{
		// With no message the text ends in "/ " followed by the base message.
		this(position, size, elementInError, null);
	}

	/**
	 * @param position The position of the accessed element.
	 * @param size The maximal size of the container.
	 * @param elementInError The invoked model element, which caused the exception.
	 * @param msg Additional error message.
	 */
	public OutOfBoundsException(int position, int size, RefObject elementInError, String msg)
	{
		super(elementInError, msg);
		this._position = position;
		this._size = size;
	}

	/**
	 * Returns the accessed position.
	 */
	public int getPosition()
	{
		return this._position;
	}

	/**
	 * Returns the maximal size of the container.
	 */
	public int getSize()
	{
		return this._size;
	}

	/**
	 * This always prefixes, even with no element or message. Example: position 5, size 3 gives
	 * "tried index-access 5 of 3 / ..." followed by the base message.
	 */
	@Override
	public String getMessage()
	{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("tried index-access ");
		stringBuilder.append(this._position);
		stringBuilder.append(" of ");
		stringBuilder.append(this._size);
		stringBuilder.append(" / ");
		stringBuilder.append(super.getMessage());
		return stringBuilder.toString();
	}
};
