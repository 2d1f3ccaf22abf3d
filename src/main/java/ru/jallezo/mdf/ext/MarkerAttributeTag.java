/*
 * Holds one marker attribute's settings as metadata: a fixed marker name, flags set after
 * construction (reset on new, initial value, propagate to parent) and a usage set created on first
 * use. Equality and hashing look only at the marker and the initial value, so two tags that differ
 * only in usages or other flags compare equal.
 */
package ru.jallezo.mdf.ext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Help class to store a attribute tag as volatile meta data
 * 
 *
 */
@ReferencedByCodeGenerator (since = "?")
public class MarkerAttributeTag
  {
  /**
   * express usage in attribute (by succesor) or relation (by GMO)
   */
  @ReferencedByCodeGenerator (since = "?")
  public enum MarkerAttributeUsage
    {
    ATTRIBUTE,
    RELATION
    }

  private final String _marker;
  // Stays null until the first addUsage call, so a tag without usages holds no set.
  private Set<MarkerAttributeUsage> _usages = null;
  private boolean _resetOnNew;
  private boolean _initialValue;
  private boolean _propagateToParent;

  @ReferencedByCodeGenerator (since = "?")
  public MarkerAttributeTag(String marker)
    {
    super();
    _marker = marker;
    }

  public String getMarker()
    {
    return _marker;
    }

  @ReferencedByCodeGenerator (since = "?")
  public void setResetOnNew(boolean resetOnNew)
    {
    _resetOnNew = resetOnNew;
    }

  @ReferencedByCodeGenerator (since = "?")
  public void setInitialValue(boolean initialValue)
    {
    _initialValue = initialValue;
    }

  public boolean isResetOnNew()
    {
    return _resetOnNew;
    }

  public boolean getInitialValue()
    {
    return _initialValue;
    }

  /**
   * @return usages or empty set if none. Never <code>null</code>
   */
  public Set<MarkerAttributeUsage> getUsages()
    {
    // Callers get a read-only view, so usages can only be added through addUsage.
    if (_usages == null)
      return Collections.emptySet();
    return Collections.unmodifiableSet(_usages);
    }

  @ReferencedByCodeGenerator (since = "?")
  public void setPropagateToParent(boolean propagateToParent)
    {
    _propagateToParent = propagateToParent;
    }

  public boolean isPropagateToParent()
    {
    return _propagateToParent;
    }

  @Override
  public int hashCode()
    {
    // Uses the same two fields as equals; change both together to keep them consistent.
    return Objects.hash(_initialValue, _marker);
    }

  @Override
  public boolean equals(Object obj)
    {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    final MarkerAttributeTag other = (MarkerAttributeTag) obj;
    return _initialValue == other._initialValue
      && Objects.equals(_marker, other._marker);
    }

  @ReferencedByCodeGenerator (since = "?")
  public void addUsage(MarkerAttributeUsage usage)
    {
    // Capacity 2 is enough for both enum values.
    if (_usages == null)
      _usages = new HashSet<>(2);
    _usages.add(usage);
    }

  }
