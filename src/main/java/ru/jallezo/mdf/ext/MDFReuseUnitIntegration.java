package ru.jallezo.mdf.ext;

/**
 * Interface for all reuse unit integrations.
 */
public interface MDFReuseUnitIntegration
{

  /**
   * Returns the reuse unit which is assigned to this integration.<br>
   * Must not be <code>null</code>.
   *
   * @return the reuse unit which is assigned to this integration
   */
  MDFReuseUnit mdfGetAssignedReuseUnit();

}
