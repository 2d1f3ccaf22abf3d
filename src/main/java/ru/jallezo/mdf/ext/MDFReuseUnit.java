package ru.jallezo.mdf.ext;

import java.util.Collection;

import ru.jallezo.mdf.impl.CloneEnvironment;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Represents a reuse unit with <i>core</i> and <i>boundary</i>. The <i>core</i> constitutes the <i>part of reuse</i>,
 * handled like a usual part of the model. The artifacts constituting the <i>boundary</i> have to be integrated into the
 * target application. But they are not a part of the core. For example, if UML data types are used in the core (which
 * is the usual case), the boundary will have to contain implementations of these data types for a particular platform.
 */
@ReferencedByCodeGenerator(since = "?")
public interface MDFReuseUnit extends MDFObject
{
  /**
   * Returns all core model artifacts.
   */
  @ReferencedByCodeGenerator(since = "?")
  Collection<MDFObject> mdfGetReuseUnitCore();

  /**
   * Returns all boundary model artifacts.
   */
  @ReferencedByCodeGenerator(since = "?")
  Collection<MDFObject> mdfGetReuseUnitBoundary();

  /**
   * Performs a full clone of this reuse unit (core, integrated artifacts, configured parameters). Note that some feature
   * are transient, i.e. they are not cloned (they are even discouraged from being cloned, e.g. because it is wrong).
   *
   * @param core       For each core integration of this reuse unit, exactly one of these core integration owners must
   *                   be provided.
   * @param boundary   For each boundary integration of this reuse unit, exactly one of these boundary integration
   *                   owners must be provided.
   * @return A clone of this reuse unit (basic clone = static contents including origin; integration configurations;
   * recursive clone = all contained reuse units), clones of all contained artifacts (+ origins)
   */
  MDFReuseUnit mdfCloneReuseUnit(MDFReuseUnitCoreIntegrationOwner core, MDFReuseUnitBoundaryIntegrationOwner boundary, CloneEnvironment environment, boolean asTemplate);

  /**
   * Clones this reuse unit including all origins, contained reuse units and artifacts
   *
   * @param core     For each core integration of this reuse unit, exactly one of these core integration owners must be
   *                 provided.
   * @param boundary For each boundary integration of this reuse unit, exactly one of these boundary integration owners
   *                 must be provided.
   * @return A clone of this reuse unit (basic clone = static contents including origin; integration configurations;
   * recursive clone = all contained reuse units), clones of all contained artifacts (+ origins)
   */
  MDFReuseUnit mdfCloneReuseUnit(MDFReuseUnitCoreIntegrationOwner core, MDFReuseUnitBoundaryIntegrationOwner boundary, boolean cloneArtifacts, boolean asTemplate);

  /**
   * Returns the core integration.
   */
  MDFReuseUnitCoreIntegration mdfGetCoreIntegration();

  /**
   * Returns the boundary integration.
   */
  MDFReuseUnitBoundaryIntegration mdfGetBoundaryIntegration();

  /**
   * Returns embedded reuse units or an empty collection. Only recursive reuse units are returned. Reuse units that are
   * not recursive are not embedded (albeit part of this collection's containing reuse unit) and therefore not returned.
   *
   * @return Non-<code>null</code> collection of embedded reuse units (can be empty).
   */
  @ReferencedByCodeGenerator(since = "?")
  Collection<MDFReuseUnit> mdfGetContainedReuseUnits();

  /**
   * Returns the origin of this reuse unit or <code>null</code> if it has no origin. This is required for traceability
   * of this reuse unit to its origin reuse unit.
   */
  MDFReuseUnit mdfGetOriginReuseUnit();

  /**
   * Sets the origin of this reuse unit.
   *
   * @param origin the origin of this reuse unit - Must not be <code>null</code>
   */
  @ReferencedByCodeGenerator(since = "?")
  void mdfSetOriginReuseUnit(MDFReuseUnit origin);

  /**
   * Returns <code>true</code> if this reuse unit has a trace assignment. Only use this method if you know exactly what
   * you are doing, otherwise: do not use it! The trace can be of type tracing or reuse tracing.
   *
   * @return Returns <code>true</code> if this reuse unit has a trace assignment; otherwise returns <code>false</code>.
   */
  @ReferencedByCodeGenerator(since = "?")
  boolean mdfHasTraceAssignment();

  /**
   * Returns <code>true</code> if the origin has changed.
   */
  boolean mdfGetOriginChanged();

  /**
   * Set the changed state of this reuse unit, which indicates that the origin of this reuse unit has changed. The
   * object that manages the distribution of these changes, has to take care of that.
   *
   * @param originChange the changed state of this reuse unit
   */
  void mdfSetOriginChanged(boolean originChange);

  /**
   * Returns the reuse units which are directly derived (no need for transitive retrieval) from this reuse unit.
   *
   * @return the reuse units which are directly derived from this reuse unit
   */
  Collection<MDFReuseUnit> mdfGetDerivedReuseUnits();

  /**
   * Returns <code>true</code> if either the parent reuse unit is <code>null</code> or the parent reuse unit's origin is
   * <code>null</code>.
   *
   * @since 10.5.0
   */
  @ReferencedByCodeGenerator(since = "10.5.0")
  boolean mdfHasInaccessibleOrigin();

}
