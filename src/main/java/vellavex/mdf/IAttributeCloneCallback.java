package vellavex.mdf;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFAttributeInfo;

/**
 * Callback object that can be passed to the Clone Environment.
 * The callback allows to modify the behavior of the clone process
 * on attribute level.
 */
public interface IAttributeCloneCallback {
	/**
	 * Callback method to be called immediately before an attribute
	 * is cloned in the clone operation.
	 * 
	 * @param attr artifact being cloned
	 * @param def attribute definition for which the attribute will be cloned
	 * 
	 * @return true to allow the attribute to be cloned, else false
	 */
	boolean cloneAttribute(final MDFObject attr, final MDFAttributeInfo def);
}
