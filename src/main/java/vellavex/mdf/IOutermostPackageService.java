package vellavex.mdf;

import vellavex.mmregistry.IMetamodelIdentifier;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Interface to get access to the available {@link MDFOutermostPackage}s.
 *
 */
public interface IOutermostPackageService {

  /**
   * Gets the {@link MDFOutermostPackage} for the given context id.
   *
   * @param contextId context ID for which the {@link MDFOutermostPackage} should be returned.
   * @return The {@link MDFOutermostPackage} or <code>null</code> if the context ID is not available in the service.
   */
  MDFOutermostPackage getOutermostPackage(final String contextId);

  /**
   * Gets the primary {@link MDFOutermostPackage}.
   *
   * @return The primary {@link MDFOutermostPackage}.
   */
  MDFOutermostPackage getPrimaryOutermostPackage();

  /**
   * Gets the context id of this service for which the primary {@link MDFOutermostPackage} should be returned.<br>
   * The ID is called primary if {@link #getPrimaryOutermostPackage()} returns the package for that context ID.
   * 
   * @return The context id of this service for which the primary {@link MDFOutermostPackage} is returned.
   */
  String getPrimaryContextId();
  
  /**
   * Gets the {@link IMetamodelIdentifier} for the context.
   * 
   * @param contextId The ID of the context for which the {@link IMetamodelIdentifier} should be returned
   *
   * @return metamodel Identifier for given context (if in cache), else {@code null}
   */
  IMetamodelIdentifier getMetaModelIdentifierForContextId(final String contextId);
}
