package vellavex.mdf.creation;

import ru.jallezo.mdf.ext.MDFObject;
import vi.mdf.nodsl.modeling.MDFDynamicJavaBeanProxy;

/**
 * Creates {@link MDFObject} instances.
 */
public interface IMDFObjectCreator {

	/**
	 * Creates a model object below the given parent that is backed by the given bean.
	 */
	<T extends MDFDynamicJavaBeanProxy.AbstractMDFBean> MDFDynamicJavaBeanProxy.IDynamicMDFObject<T> createProxiedMDFObject(
			MDFObject parent, T bean);

}
