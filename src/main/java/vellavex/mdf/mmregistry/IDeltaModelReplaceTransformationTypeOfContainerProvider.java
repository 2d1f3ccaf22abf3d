package vellavex.mdf.mmregistry;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Strategy to provide both a container for additional artifacts and the name of the composite relation from that container
 * to its children.
 */
public interface IDeltaModelReplaceTransformationTypeOfContainerProvider {


  /**
   * The container and the relation name are returned together in one AdditionalArtifactsContainer.
   */
  AdditionalArtifactsContainer createContainerForAdditionalArtifacts(MDFObject source, MDFObject target, String sourceAttributeName);


  /**
   * Configuration Object for the Additional Artifacts Container in Delta Model Correction.
   */
  public static class AdditionalArtifactsContainer {

    private MDFObject _container;

    private String _containerToChildrenRelationName;

    /**
     * The constructor does not set this field, so it stays null until setPreferredParent is
     * called.
     */
    private MDFObject _preferredParent;

    /**
     * Starts as false; only setFallbackLocationUsed changes it.
     */
    private boolean _fallbackLocationUsed = false;

    /**
     * The container and the relation name have no setters, so they are fixed after construction.
     */
    public AdditionalArtifactsContainer(MDFObject container, String containerToChildrenRelationName) {
      _container = container;
      _containerToChildrenRelationName = containerToChildrenRelationName;
    }

    public MDFObject getContainer() {
      return _container;
    }

    public String getContainerToChildrenRelationName() {
      return _containerToChildrenRelationName;
    }

    /**
     * This marker will provide information if the fallback Location was fetched or not.
     * 
     * @param fallbackLocationUsed The fallBack was used or not
     */
    public void setFallbackLocationUsed(boolean fallbackLocationUsed) {
      this._fallbackLocationUsed = fallbackLocationUsed;
    }

    public boolean isFallbackLocationUsed() {
      return _fallbackLocationUsed;
    }

    /**
     * Get the Parent the container needs to be attached to.
     * 
     * @return the Parent MDFObject
     */
    public MDFObject getPreferredParent() {
      return _preferredParent;
    }

    public void setPreferredParent(MDFObject preferredParent) {
      _preferredParent = preferredParent;
    }

  }

}
