package vellavex.mdf.mmregistry;

import java.util.ResourceBundle;

/**
 * This interface accesses the NLS metadata to a metamodel.
 */
public interface IMetamodelNLSMetadata {

  /** The property key for referencing the metamodel */
  public static final String PROPERTY_METAMODEL = "metamodel"; //$NON-NLS-1$

  /**
   * Returns the priority.
   * 
   * @return the priority
   */
  public int getPriority();

  /**
   * Gets the <i>ResourceBundle</i> of this metamodel
   * 
   * @return the <i>ResourceBundle</i>
   */
  public ResourceBundle getResourceBundle();
}
