package vellavex.mdf;

import java.util.Locale;

/**
 * Both overloads return the given name unchanged when no metamodel artifact matches, so the result
 * can always be used directly. The first overload takes no locale, so the language is left to the
 * implementation.
 */
public interface IMetamodelNLSProvider {

	/**
	 * Returns the localized name from the metamodel for the given name.<br>
	 * - if 'name' does match an MetaModel Artifact name, it is replaced with its translation <br>		
	 * - if not, it is left unchanged.<br>
     * 
	 * @param packageName Name of the package of the retained class.
	 * @param className Class name of the retained class.
	 * @param attributeName Name of the attribute.
	 * @param name String which should be translated.
	 * @return Returns the translated NL if there is a metamodel artifact with such a name;
	 *         Otherwise it returns the given String.
	 */
	String getLocalizedName(final String packageName, final String className, final String attributeName, final String name);

	/**
	 * Returns the localized name from the metamodel for the given name in the given language.<br>
	 * - if 'name' does match an MetaModel Artifact name, it is replaced with its translation <br>		
	 * - if not, it is left unchanged.<br>
     * 
	 * @param locale Language of the translation.
	 * @param packageName Name of the package of the retained class.
	 * @param className Class name of the retained class.
	 * @param attributeName Name of the attribute.
	 * @param name String which should be translated.
	 * @return Returns the translated NL with the given language if there is a metamodel artifact with such a name;
	 *         Otherwise it returns the given String.
	 */
	String getLocalizedName(Locale locale, final String packageName, final String className, final String attributeName, final String name);
}
