/*
 * Looks up texts by key in a resource bundle named after this class and fills in arguments when
 * given. A missing bundle or key never throws to the caller: the key comes back instead, and a
 * warning names the calling code.
 */
package com.elredor.generalStore.model.authority;

import vellavex.log.Log;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Messages {

	private static final ResourceBundle RESOURCE_BUNDLE;

	static {
		ResourceBundle resourceBundle = null;
		try {
			resourceBundle = ResourceBundle.getBundle(Messages.class.getName());
		} catch (MissingResourceException e) {
			// This fallback bundle finds no value for any key, so every getString call below takes
			// the missing-key branch and returns the key.
			resourceBundle = new ResourceBundle() {
				@Override
				protected Object handleGetObject(String key) {
					return null;
				}

				@Override
				public Enumeration<String> getKeys() {
					return null;
				}
			};
			Log.logException("unable to open resource bundle ".concat(Messages.class.getName()), e);
		}
		RESOURCE_BUNDLE = resourceBundle;
	}

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			StackTraceElement stackTraceElement = null;
			final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			if (stackTrace.length > 0) {
				// Starts past index 0 and skips frames of this class, so the first frame from
				// another class is logged; if every frame is in this class, the last one is kept.
				for (int i = 1; i < stackTrace.length; i++) {
					stackTraceElement = stackTrace[i];
					if (!stackTraceElement.getClassName().equals(Messages.class.getCanonicalName())) {
						break;
					}
				}
			}
			Log.warning("missing entry for key \"".concat(key).concat("\" in resource bundle ") //
					.concat(Messages.class.getName()) //
					.concat("\n").concat("\t").concat(String.valueOf(stackTraceElement)));
			return key;
		}
	}

	public static String getString(String key, Object... arguments) {
		// A missing key is formatted itself, so getString("x {0}", 5) returns "x 5" when the
		// bundle has no "x {0}".
		return MessageFormat.format(Messages.getString(key), arguments);
	}

}
