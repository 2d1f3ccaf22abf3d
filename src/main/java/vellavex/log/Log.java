package vellavex.log;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes log messages through java.util.logging. A message is a {@link MessageFormat} pattern whose {n} are filled from
 * the arguments. Logging never throws: a pattern that cannot be formatted is written as it is.
 */
public final class Log {

	/**
	 * Levels and handlers set on the logger "vellavex" apply to every message logged here.
	 */
	private static final Logger LOGGER = Logger.getLogger("vellavex");

	private Log() {
		// hide constructor of utility class
	}

	/**
	 * Logs an error with the throwable that caused it.
	 */
	public static void logException(String msgPattern, Throwable throwable, Object... args) {
		log(Level.SEVERE, msgPattern, throwable, args);
	}

	/**
	 * Logs a warning.
	 */
	public static void warning(String msgPattern, Object... args) {
		log(Level.WARNING, msgPattern, null, args);
	}

	/**
	 * Logs an information.
	 */
	public static void printInfoText(String msgPattern, Object... args) {
		log(Level.INFO, msgPattern, null, args);
	}

	private static void log(Level level, String msgPattern, Throwable throwable, Object[] args) {
		try {
			LOGGER.log(level, format(msgPattern, args), throwable);
		} catch (RuntimeException e) {
			// logging must never break the caller
		}
	}

	private static String format(String msgPattern, Object[] args) {
		// Without arguments the pattern is written unformatted, so "it's {0}" is logged word for
		// word.
		if (msgPattern == null || args == null || args.length == 0) {
			return msgPattern;
		}
		try {
			return MessageFormat.format(msgPattern, args);
		} catch (IllegalArgumentException e) {
			return msgPattern;
		}
	}

}
