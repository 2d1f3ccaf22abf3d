package ru.jallezo.mdf.ext;

import java.util.Collection;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Provides artifacts of the core reuse effect. These artifacts are necessary for an execution of the referenced
 * artifacts in the reuse core and cannot be expressed by the reuse core itself (for instance binaries or other
 * plaintext dependencies such as batch scripts.)<br>
 * At least one selected and usable (dependency module) boundary reuse effect is mandatory <br>
 * <br>
 * <b>Integration configuration not yet supported.</b>
 */
@ReferencedByCodeGenerator(since = "?")
public interface MDFReuseUnitCoreIntegration extends MDFReuseUnitIntegration
{

  /**
   * Returns all core artifacts to integrate for the reuse unit assigned to this core integration.
   *
   * @return the core artifacts to integrate for the reuse unit assigned to this core integration
   */
  @ReferencedByCodeGenerator(since = "?")
  Collection<MDFObject> mdfGetCoreArtifactsToIntegrate();
}
