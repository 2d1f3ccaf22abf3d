package vellavex.mdf.deltamodel;

/**
 * Marker-Interface for MDFObjects created by a MOF model from a Delta model
 * as proxies to represent a DELETE tag.
 */
public interface IMofDeltaBackedDeletedMDFObject {

}
