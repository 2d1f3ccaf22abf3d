package javax.jmi.reflect;

import java.text.MessageFormat;

/**
 * Denotes whether a particular operation for a query references is invoked
 * in the forward or backward direction.
 */
public enum DirectionEnum {
	FORWARD,
	BACKWARD;

	/**
	 * This is public and not final, so any code can reassign the separator.
	 */
	public static String DIRECTION_SEPARATOR = "$__";

	/**
	 * Case is ignored, so "forward" and "Forward" both map. Null or any other text throws
	 * IllegalArgumentException.
	 */
	public static DirectionEnum create(String value) {
		if (FORWARD.toString().equalsIgnoreCase(value)) {
			return FORWARD;
		}
		else if (BACKWARD.toString().equalsIgnoreCase(value)) {
			return BACKWARD;
		}
		else {
			throw new IllegalArgumentException(MessageFormat.format("Not supported literal {0}. Supported literals {1}, {2}",
					value, FORWARD.toString(), BACKWARD.toString()));
		}
	}

}
