package vellavex.mdf.xmisynchronize;

/**
 * Interface which assembles the XMI 2.5.1 constant definitions.
 *
 */
public interface IGXMIConstants251 {

   /**
    * XMI Attribute definitions flags (no namespace-prefix)
    */
   public static final String XMI_ATTR_GMDFLAG_CHECKOUT = "gmd.checkout"; //$NON-NLS-1$

   /**
    * The same literals as in IGXMIConstants, so both interfaces must be kept in step.
    */
   public static final String XMI_ATTR_GMDFLAG_NEWESTREVISION = "gmd.latest"; //$NON-NLS-1$

   /**
    * XMI element definition.
    */
   public static final String XMI_ELEM_XMI = "XMI"; //$NON-NLS-1$

   /**
    * Special XMI extension definitions
    */

   // extension for uuid2Branch mapping
   public static final String XMI_EXTENSIONS_UUID2BRANCH_LOCAL_NAME = "Branch2UUID"; //$NON-NLS-1$

   /**
    * An alias of the local name with no namespace prefix.
    */
   public static final String XMI_EXTENSIONS_UUID2BRANCH = XMI_EXTENSIONS_UUID2BRANCH_LOCAL_NAME;

   /**
    * Duplicated from IGXMIConstants; both copies must stay equal.
    */
   public static final String XMI_PRIMARY_LANGUAGE = "primaryLanguage";
   public static final String XMI_PRIMARY_LANGUAGE_ISOLANG = "language";

   // extension for uuid2Branch mapping attributes
   public static final String XMI_EXTENSIONS_UUID2BRANCH_UUID_ATTRIBUTE = "uuid"; //$NON-NLS-1$
   /**
    * The attribute name "uuid" is shared with other mappings; the enclosing element decides its
    * meaning.
    */
   public static final String XMI_EXTENSIONS_UUID2BRANCH_BRANCH_ATTRIBUTE = "branch"; //$NON-NLS-1$

   // extension for ContextUUIDReplacements
   public static final String XMI_EXTENSIONS_CONTEXT_UUID_REPLACEMENTS_LOCAL_NAME = "ContextUUIDReplacements"; //$NON-NLS-1$

   /**
    * An alias of the local name with no namespace prefix.
    */
   public static final String XMI_EXTENSIONS_CONTEXT_UUID_REPLACEMENTS = XMI_EXTENSIONS_CONTEXT_UUID_REPLACEMENTS_LOCAL_NAME;

   // extension for ContextUUIDReplacements attributes
   public static final String XMI_EXTENSIONS_CONTEXT_UUID_REPLACEMENT_ORIGINAL_UUID_ATTRIBUTE = "originaluuid"; //$NON-NLS-1$
   /**
    * Pairs with the original UUID attribute on the same element.
    */
   public static final String XMI_EXTENSIONS_CONTEXT_UUID_REPLACEMENT_TARGET_UUID_ATTRIBUTE = "replacementuuid"; //$NON-NLS-1$

   /*
    * Checkout extensions
    */

   // extension for uuid2Checkout mapping
   public static final String XMI_EXTENSIONS_UUID2CHECKOUT_LOCAL_NAME = "UUID2CheckoutStatus"; //$NON-NLS-1$

   /*
    * Extension for checkout checks based on XMI ID
    */

   // extension for xmiid2Checkout mapping
   public static final String XMI_EXTENSIONS_XMIID2CHECKOUT_LOCAL_NAME = "XMIID2CheckoutStatus"; //$NON-NLS-1$

   // extender definition
   public static final String XMI_EXTENDER_VECTOR = "Example Software Ltd"; //$NON-NLS-1$
   /**
    * Used together with the prefix below. In a written document, the namespace declaration binds
    * that prefix to this URI.
    */
   public static final String XMI_EXTENDER_NS_URI_VECTOR = "http://vendor.example/"; //$NON-NLS-1$
   /**
    * Must match the prefix used on extender elements so they resolve to the URI above.
    */
   public static final String XMI_EXTENDER_NS_PREFIX_VECTOR = "vector"; //$NON-NLS-1$

   /*
    * / GS ID prefix to distinguish between M1.1 and later version
    */
   public static final String XMI_GS_ID_PREFIX = "gsid:"; //$NON-NLS-1$
   /**
    * Concatenated at compile time to "gsid.". It differs from XMI_GS_ID_PREFIX only by ending in a
    * dot instead of a colon.
    */
   public static final String XMI_GS_ID_PREFIX_251 = "gsid" + "."; //$NON-NLS-1$ //$NON-NLS-2$
}
