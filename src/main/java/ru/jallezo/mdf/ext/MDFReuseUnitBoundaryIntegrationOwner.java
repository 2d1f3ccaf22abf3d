package ru.jallezo.mdf.ext;

import java.util.Collection;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Represents an element that can have boundary integrations.
 */
@ReferencedByCodeGenerator(since = "?")
public interface MDFReuseUnitBoundaryIntegrationOwner
{

  /**
   * Returns the boundary integrations of this element.
   *
   * @return the boundary integrations of this element
   */
  @ReferencedByCodeGenerator(since = "?")
  Collection<MDFObject> mdfGetBoundaryIntegrations();
}
