package vellavex.mdf.xmisynchronize;

/**
 * Interface which assembles the XMI 2.5.1 namespace related definitions.
 *
 */
public interface IGXMIConstantsNamespace251 {

   /**
    * XMI Attribute definitions (without namespace-prefix)
    */
   public static final String XMI_ATTR_ID = "id"; //$NON-NLS-1$

   /**
    * Written with the "xmi:" prefix, for example as "xmi:uuid".
    */
   public static final String XMI_ATTR_UUID = "uuid"; //$NON-NLS-1$

   public static final String XMI_ATTR_EXTENDER = "extender"; //$NON-NLS-1$

   /**
    * Includes the colon, so "xmi:" plus XMI_ATTR_ID gives "xmi:id".
    */
   public static final String XMI_NAMESPACE_PREFIX = "xmi:"; //$NON-NLS-1$
}
