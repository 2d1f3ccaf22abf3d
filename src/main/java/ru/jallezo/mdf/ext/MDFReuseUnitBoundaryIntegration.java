package ru.jallezo.mdf.ext;

import java.util.Collection;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Provides artifacts of the boundary reuse effect. These artifacts are necessary for an execution of the referenced
 * artifacts in the reuse core and cannot be expressed by the core itself (for instance binaries or other plain-text
 * dependencies such as batch scripts.)<br>
 * At least one selected and usable (dependency module) boundary reuse effect is mandatory <br>
 * <br>
 * <b>Integration configuration not yet supported.</b>
 */
@ReferencedByCodeGenerator(since = "?")
public interface MDFReuseUnitBoundaryIntegration extends MDFReuseUnitIntegration
{

  /**
   * Returns all boundary artifacts to integrate for the reuse unit assigned to this boundary integration.
   *
   * @return the boundary artifacts to integrate for the reuse unit assigned to this boundary integration
   */
  @ReferencedByCodeGenerator(since = "?")
  Collection<MDFObject> mdfGetBoundaryArtifactsToIntegrate();
}
