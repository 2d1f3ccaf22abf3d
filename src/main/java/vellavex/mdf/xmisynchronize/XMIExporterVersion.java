package vellavex.mdf.xmisynchronize;

/**
 * Das Enum {@link XMIExporterVersion} hält die Version des exportierten
 * XMI-Files.
 *
 */
public enum XMIExporterVersion {
   /**
    * XMI-Version 1.0.0
    */
   V_1_0_0("1.0.0"), //$NON-NLS-1$

   /**
    * XMI-Version 1.1.0
    */
   V_1_1_0("1.1.0"), //$NON-NLS-1$

   /**
    * XMI-Version 2.5.1
    */
   V_2_5_1("2.5.1", "http://www.omg.org/spec/XMI/20131001"); //$NON-NLS-1$ //$NON-NLS-2$

   /**
    * Enthält die String-Repräsentation einer Version.
    */
   private String _version = null;

   /**
    * Enthält den Namespace der Version
    */
   private String _nsURI = null;

   /**
    * Erzeugt eine neue Instanz.
    *
    * @param const_Version
    *           Die Version, welche instanziiert werden soll.
    */
   private XMIExporterVersion(String const_Version) {
      // This constructor leaves _nsURI null, so getNsURI returns null for V_1_0_0 and V_1_1_0.
      _version = const_Version;
   }

   /**
    * Erzeugt eine neue Instanz.
    *
    * @param const_Version Die Version, welche instanziiert werden soll.
    * @param nameSpaceURI Der Namespace der Version.
    */
   private XMIExporterVersion(String const_Version, String nameSpaceURI) {
      _version = const_Version;
      _nsURI = nameSpaceURI;
   }

   /**
    * Returns the namespace of Version.
    *
    * @return the nsURI
    */
   public String getNsURI() {
      return _nsURI;
   }

   /**
    * Gibt die Version zu einem String zurück, falls keine Version zu diesem
    * String gefunden wird wird <i>null</i> zurückgegeben.
    *
    * @param const_Version
    *           Der String, welches eine Version enthält und in ein
    *           {@link XMIExporterVersion} umgewandelt werden soll.
    *
    * @return Ein {@link XMIExporterVersion}, welches seine Repräsentation im
    *         String <i>const_Version</i> findet, andernfalls <i>null</i>.
    */
   public static XMIExporterVersion getValueOf(String const_Version) {
      for (XMIExporterVersion value : values()) {
         // Compares against the version text such as "1.1.0", not the constant name "V_1_1_0".
         // Unknown text and null input both return null.
         if (value.toString().equals(const_Version)) {
            return value;
         }
      }
      return null;
   }

   /**
    * Returns the version selected by the system property named after this
    * enum, V_2_5_1 otherwise.
    *
    * @return the default version.
    */
   public static XMIExporterVersion getDefaultVersion() {
      // The property key is the simple class name "XMIExporterVersion". "1.0.0" or "1.1.0" selects
      // an old format, and any other value or a missing property gives V_2_5_1.
      String temp = System.getProperty(XMIExporterVersion.class.getSimpleName());
      if (V_1_0_0.toString().equals(temp)) {
         return V_1_0_0;
      } else if (V_1_1_0.toString().equals(temp)) {
         return V_1_1_0;
      } else {
         return V_2_5_1;
      }
   }

   /**
    * Gibt die Versionsinformation als String zurück.
    *
    * @return Die Versionsinformation, welche als String repräsentiert wird.
    */
   @Override
   public String toString() {
      // getValueOf and getDefaultVersion both match on this text, so changing it changes which
      // stored strings are recognised.
      return _version;
   }
}
