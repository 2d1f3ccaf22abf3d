package vellavex.mdf.xmisynchronize;

/**
 * Interface which assembles all relative path definitions.
 *
 */
public interface IGXMIConstantsPath251 {

   /**
    * XMI.content element definition.
    */
   public static final String XMI_ELEM_CONTENT = "content"; //$NON-NLS-1$

   /**
    * XMI.documentation element definition.
    */
   public static final String XMI_ELEM_DOCUMENTATION = "documentation"; //$NON-NLS-1$

   /**
    * XMI.exporter element definition.
    */
   public static final String XMI_ELEM_EXPORTER = "exporter"; //$NON-NLS-1$

   /**
    * XMI.exporterVersion element definition.
    */
   public static final String XMI_ELEM_EXPORTERVERSION = "exporterVersion"; //$NON-NLS-1$

   /**
    * Drops the "XMI." prefix of the 1.x names; for example, "XMI.notice" becomes "notice".
    */
   public static final String XMI_ELEM_NOTICE = "notice"; //$NON-NLS-1$

   /**
    * Extensions definitions according to XMI 2.5.1 specification.
    */
   public static final String XMI_EXTENSION = "Extension"; //$NON-NLS-1$

   /**
    * Differs from XMI_EXTENSION above only in case and plural form. Element name matching is case
    * sensitive.
    */
   public static final String XMI_EXTENSIONS = "extensions"; //$NON-NLS-1$
}
