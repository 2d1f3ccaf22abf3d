package ru.jallezo.mdf.ext;

import java.util.Collection;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Represents an element that can have core integrations.
 */
@ReferencedByCodeGenerator(since = "?")
public interface MDFReuseUnitCoreIntegrationOwner
{

  /**
   * Returns the core integrations of this element.
   *
   * @return the core integrations of this element
   */
  @ReferencedByCodeGenerator(since = "?")
  Collection<MDFObject> mdfGetCoreIntegrations();
}
