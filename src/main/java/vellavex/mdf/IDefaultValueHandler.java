package vellavex.mdf;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

import java.util.Locale;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFAttributeInfo;

/**
 * Handler interface to service default values for artifact attributes.
 * 
 */
@Keep
@KeepPublicProtectedClassMembers
public interface IDefaultValueHandler {
	
	/**
	 * Return default value for given artifact and its attribute.
	 * @param artifact artifact.
	 * @param attribute attribute info.
	 * @return default value.
	 */
	Object getDefaultValue(final MDFObject artifact, final MDFAttributeInfo attribute);
	
	/**
	 * Return default value for given artifact and its attribute.
	 * @param artifact artifact.
	 * @param attribute attribute info.
	 * @param curLocale current locale.
	 * @return default value.
	 */
	Object getDefaultValue(final MDFObject artifact, final MDFAttributeInfo attribute, final Locale curLocale);
	
	/**
	 * Disposes the handler.
	 */
	void dispose();
	
	/**
	 * Reinit the cache of the default value handler.
	 */
	void reinitCache();
}
