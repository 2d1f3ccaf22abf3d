package vellavex.mdf.xmisynchronize;

/**
 * Names for XMI 1.x documents, where attributes carry the "xmi." prefix inside the name itself.
 * The 2.5.1 names live in separate interfaces with the namespace prefix split off.
 */
public interface IGXMIConstants {

   /**
    * XMI Attribute definitions flags according to XMI1.0 spec (no
    * namespace-prefix)
    */
   public static final String XMI_ATTR_ID = "xmi.id"; //$NON-NLS-1$

   /**
    * Names are matched exactly as written. Changing a literal here stops files written with the
    * old name from being recognised.
    */
   public static final String XMI_ATTR_UUID = "xmi.uuid"; //$NON-NLS-1$

   /**
    * The same literal appears in IGXMIConstants251, so both must be kept in step.
    */
   public static final String XMI_ATTR_GMDFLAG_CHECKOUT = "gmd.checkout"; //$NON-NLS-1$

   public static final String XMI_ATTR_GMDFLAG_NEWESTREVISION = "gmd.latest"; //$NON-NLS-1$

   /**
    * Attribute on the XMI element naming the extender; the 2.5.1 form is "extender" under the
    * "xmi:" prefix.
    */
   public static final String XMI_ATTR_EXTENDER = "xmi.extender"; //$NON-NLS-1$

   public static final String XMI_ATTR_VERSION = "xmi.version"; //$NON-NLS-1$

   public static final String XMI_ATTR_NAME = "xmi.name"; //$NON-NLS-1$

   /**
    * Kept apart from the major and minor version attributes below.
    */
   public static final String XMI_ATTR_CHANGE_ID = "xmi.metamodelChangeId"; //$NON-NLS-1$

   public static final String XMI_ATTR_MAJOR_VERSION = "xmi.majorVersion"; //$NON-NLS-1$

   public static final String XMI_ATTR_MINOR_VERSION = "xmi.minorVersion"; //$NON-NLS-1$

   /**
    * XMI specific elements.
    */

   /**
    * XMI element definition.
    */
   public static final String XMI_ELEM_XMI = "XMI"; //$NON-NLS-1$
   /**
    * XMI.header element definition.
    */
   public static final String XMI_ELEM_HEADER = "XMI.header"; //$NON-NLS-1$
   /**
    * XMI.content element definition.
    */
   public static final String XMI_ELEM_CONTENT = "XMI.content"; //$NON-NLS-1$
   /**
    * XMI.extensions element definition.
    */
   public static final String XMI_ELEM_EXTENSIONS = "XMI.extensions"; //$NON-NLS-1$

   /**
    * XMI.documentation element definition.
    */
   public static final String XMI_ELEM_DOCUMENTATION = "XMI.documentation"; //$NON-NLS-1$

   /**
    * XMI.exporter element definition.
    */
   public static final String XMI_ELEM_EXPORTER = "XMI.exporter"; //$NON-NLS-1$

   /**
    * XMI.exporterVersion element definition.
    */
   public static final String XMI_ELEM_EXPORTERVERSION = "XMI.exporterVersion"; //$NON-NLS-1$

   /**
    * The 2.5.1 equivalent is the unprefixed "notice" in IGXMIConstantsPath251.
    */
   public static final String XMI_ELEM_NOTICE = "XMI.notice"; //$NON-NLS-1$

   /**
    * XMI.metamodel element definition.
    */
   public static final String XMI_ELEM_METAMODEL = "XMI.metamodel"; //$NON-NLS-1$

   /**
    * XMI.dbmodel element definition.
    */
   public static final String XMI_ELEM_DBMODEL = "XMI.dbmodel"; //$NON-NLS-1$

   /**
    * XMI.extensions element for GS extensions.
    */
   public static final String XMI_EXTENSIONS = "XMI.extensions"; //$NON-NLS-1$

   /**
    * Element names qualified with the GSExtension prefix, unlike the "XMI."-prefixed names above.
    */
   public static final String GSOWNEDELEMENT = "GSExtension.GSExtendedNamespace.gsownedElement"; //$NON-NLS-1$

   public static final String GSEXTENSIONS = "GSExtension.GSExtensions"; //$NON-NLS-1$

   /**
    * GS root node that contains optionally read-only content and extension
    * elements.
    */
   public static final String XMI_GSROOT_NODE = "GSExtension.GSRoot"; //$NON-NLS-1$
   /**
    * GS root node for read-only content, derived from
    * <code>XMI_GSROOT_NODE</code>.
    */
   public static final String XMI_GSROOT_CONTENT = XMI_GSROOT_NODE + ".xmicontent"; //$NON-NLS-1$
   /**
    * GS root node for extensions, derived from <code>XMI_GSROOT_NODE</code>.
    */
   public static final String XMI_GSROOT_EXTENSIONS = XMI_GSROOT_NODE + ".xmiextensions"; //$NON-NLS-1$

   /**
    * Special XMI extension definitions
    */

   // extension for uuid2Branch mapping
   public static final String XMI_EXTENSIONS_UUID2BRANCH_LOCAL_NAME = "Branch2UUID"; //$NON-NLS-1$

   /**
    * An alias of the local name with no namespace prefix, unlike the checkout mapping below, which
    * prepends "UML:".
    */
   public static final String XMI_EXTENSIONS_UUID2BRANCH = XMI_EXTENSIONS_UUID2BRANCH_LOCAL_NAME;

   // extension for uuid2Transitional mapping
   public static final String XMI_EXTENSIONS_TRANSITIONAL = "Transitional"; //$NON-NLS-1$

   /**
    * Also defined in IGXMIConstants251 with the same literal.
    */
   public static final String XMI_PRIMARY_LANGUAGE = "primaryLanguage";
   public static final String XMI_PRIMARY_LANGUAGE_ISOLANG = "language";

   // SyntheticModel extension property
   public static final String XMI_SYNTHETIC_MODEL = "syntheticModel";

   /**
    * A flag attribute that belongs with XMI_SYNTHETIC_MODEL above.
    */
   public static final String XMI_IS_SYNTHETIC = "isSynthetic";

   // extension for uuid2Branch mapping attributes
   public static final String XMI_EXTENSIONS_UUID2BRANCH_UUID_ATTRIBUTE = "uuid"; //$NON-NLS-1$
   /**
    * The attribute name "uuid" is shared with the checkout mapping below; only the enclosing
    * element tells the two apart.
    */
   public static final String XMI_EXTENSIONS_UUID2BRANCH_BRANCH_ATTRIBUTE = "branch"; //$NON-NLS-1$

   // extension for uuid2Transitional mapping attributes
   public static final String XMI_EXTENSIONS_TRANSITIONAL_MODE_ATTRIBUTE = "mode"; //$NON-NLS-1$

   // extension for ContextUUIDReplacements
   public static final String XMI_EXTENSIONS_CONTEXT_UUID_REPLACEMENTS_LOCAL_NAME = "ContextUUIDReplacements"; //$NON-NLS-1$

   /**
    * An alias with no namespace prefix, just like the branch mapping.
    */
   public static final String XMI_EXTENSIONS_CONTEXT_UUID_REPLACEMENTS = XMI_EXTENSIONS_CONTEXT_UUID_REPLACEMENTS_LOCAL_NAME;

   // extension for ContextUUIDReplacements attributes
   public static final String XMI_EXTENSIONS_CONTEXT_UUID_REPLACEMENT_ORIGINAL_UUID_ATTRIBUTE = "originaluuid"; //$NON-NLS-1$
   /**
    * Pairs with the original UUID attribute above, and both are read from the same element.
    */
   public static final String XMI_EXTENSIONS_CONTEXT_UUID_REPLACEMENT_TARGET_UUID_ATTRIBUTE = "replacementuuid"; //$NON-NLS-1$

   /*
    * Checkout extensions
    */

   // extension for uuid2Checkout mapping
   public static final String XMI_EXTENSIONS_UUID2CHECKOUT_LOCAL_NAME = "UUID2CheckoutStatus"; //$NON-NLS-1$

   // extension with UML namespace
   public static final String XMI_EXTENSIONS_UUID2CHECKOUT = IGXMIConstants.UML_NS_PREFIX + ":" //$NON-NLS-1$
         + XMI_EXTENSIONS_UUID2CHECKOUT_LOCAL_NAME;

   // extension for uuid2Checkout mapping attributes
   public static final String XMI_EXTENSIONS_UUID2CHECKOUT_UUID_ATTRIBUTE = "uuid"; //$NON-NLS-1$
   /**
    * The same literal as the XMI-ID checkout attribute below. Only the element name distinguishes
    * the two mappings.
    */
   public static final String XMI_EXTENSIONS_UUID2CHECKOUT_CHECKEDOUT_ATTRIBUTE = "checkedOut"; //$NON-NLS-1$

   /*
    * Extension for checkout checks based on XMI ID
    */

   // extension for xmiid2Checkout mapping
   public static final String XMI_EXTENSIONS_XMIID2CHECKOUT_LOCAL_NAME = "XMIID2CheckoutStatus"; //$NON-NLS-1$

   /**
    * Has no namespace prefix, unlike the UUID-based checkout mapping, which yields
    * "UML:UUID2CheckoutStatus".
    */
   public static final String XMI_EXTENSIONS_XMIID2CHECKOUT = XMI_EXTENSIONS_XMIID2CHECKOUT_LOCAL_NAME;

   // extension for xmiid2Checkout mapping attributes

   public static final String XMI_EXTENSIONS_XMIID2CHECKOUT_UUID_ATTRIBUTE = "xmiid"; //$NON-NLS-1$

   /**
    * Read together with the "xmiid" attribute above.
    */
   public static final String XMI_EXTENSIONS_XMIID2CHECKOUT_CHECKEDOUT_ATTRIBUTE = "checkedOut"; //$NON-NLS-1$

   /**
    * UML definitions for namespace. Need to be consistent with namespace
    * definition in XML prologue like <XMI xmi.version="1.0"
    * xmlns:UML="omg.org/UML/1.4"> ... </XMI>
    */
   public static final String UML_NS_URI = "omg.org/UML/1.4"; //$NON-NLS-1$
   /**
    * The checkout mapping above refers to this constant through the qualified name
    * IGXMIConstants.UML_NS_PREFIX. An unqualified forward reference to a later field would not
    * compile.
    */
   public static final String UML_NS_PREFIX = "UML"; //$NON-NLS-1$

   /*
    * / GS ID prefix to distinguish between M1.1 and later version
    */
   public static final String XMI_GS_ID_PREFIX = "gsid:"; //$NON-NLS-1$
}
