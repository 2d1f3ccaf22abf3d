package ru.jallezo.mdf.ext;

import vellavex.log.Log;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** A class to manage messages from resource bundles. */
public class Messages
  {
  private static final ResourceBundle RESOURCE_BUNDLE;

  static
    {
    ResourceBundle resourceBundle = null;

    try
      {
      // The base name is the fully qualified class name, so the bundle is looked up as
      // ru/jallezo/mdf/ext/Messages.properties and its locale variants.
      resourceBundle = ResourceBundle.getBundle(Messages.class.getName());
      }
    catch (MissingResourceException missingResourceException)
      {
      // empty fallback bundle; lookups then fail and the key itself is returned
      resourceBundle = new ResourceBundle()
      {

      @Override
      protected Object handleGetObject(String key)
        {
        // Returning null makes ResourceBundle.getString throw MissingResourceException, so every
        // lookup ends in the key-returning branch of getString.
        return null;
        }

      @Override
      public Enumeration<String> getKeys()
        {
        return null;
        }
      };
      Log.logException("unable to open resource bundle " + Messages.class.getName(), missingResourceException, new Object[0]);
      }

    RESOURCE_BUNDLE = resourceBundle;
    }

  private Messages()
    {
    // hide constructor of utility class
    }

  /**
   * get message from resource bundle for given key 
   * 
   * @param key
   * @return message or (if missing) key
   */
  public static String getString(String key)
    {
    try
      {
      return RESOURCE_BUNDLE.getString(key);
      }
    catch (MissingResourceException missingResourceException)
      {
      Log.warning("missing entry for key \"" + key + "\" in resource bundle " + Messages.class.getName(), new Object[0]);
      // The key doubles as the message. A missing entry never throws; it only logs a warning on
      // each lookup.
      return key;
      }
    }

  /**
   * get message from resource bundle for given key 
   * 
   * @param key
   * @param arguments
   * @return formatted message
   */
  public static String getString(String key, Object... arguments)
    {
    // The resolved text is a MessageFormat pattern: "{0} of {1}" with (3, 5) gives "3 of 5".
    // Single quotes act as escapes, so literal apostrophes must be doubled in the bundle. A
    // missing key is used as the pattern itself.
    return MessageFormat.format(getString(key), arguments);
    }
  }
