/*
 * Constraint violation for an object that cannot be added as a core of a reuse unit. The object to
 * add becomes the element in error. A snapshot of the reuse unit's error information is taken at
 * construction, and getMessage joins the two into a multi-line localized text.
 */
package vellavex.mdf.exception;

import vellavex.mdf.util.ErrorObjectInfo;

import javax.jmi.reflect.ConstraintViolationException;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFReuseUnit;
import ru.jallezo.mdf.ext.MDFReuseUnitCoreIntegration;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "10.5.0")
public class MDFReuseUnitInvalidCoreConstellationException extends ConstraintViolationException {

  private static final long serialVersionUID = -8087804749864341429L;

  /**
   * This is the only one of the three fields not marked transient. The two raw model references
   * read as null in a deserialized copy.
   */
  private final ErrorObjectInfo _reuseUnitErrorObjectInfo;
  private final transient MDFReuseUnit _reuseUnit;
  private final transient MDFObject _toBeAddedAsCore;

  @ReferencedByCodeGenerator(since = "?")
  public MDFReuseUnitInvalidCoreConstellationException(MDFReuseUnit reuseUnit, MDFObject toBeAddedToCore) {
    // The object to add is stored as the element in error, and getMessage later reads it back
    // through getElementInError.
    super(toBeAddedToCore);
    // The reuse unit's information is captured here, so the message reflects the unit at throw
    // time rather than at reporting time.
    _reuseUnitErrorObjectInfo = ErrorObjectInfo.createFromRefObject(reuseUnit);
    _reuseUnit = reuseUnit;
    _toBeAddedAsCore = toBeAddedToCore;
  }

  /**
   * Convenience constructor using the reuse unit assigned to the core integration.
   */
  @ReferencedByCodeGenerator(since = "?")
  public MDFReuseUnitInvalidCoreConstellationException(MDFReuseUnitCoreIntegration coreIntegration, MDFObject toBeAddedToCore) {
    // The reuse unit is taken from the integration, so coreIntegration must be non-null.
    this(coreIntegration.mdfGetAssignedReuseUnit(), toBeAddedToCore);
  }

  /* (non-Javadoc)
   * @see java.lang.Throwable#getMessage() */
  @Override
  public String getMessage() {
    // The detailed text needs both the snapshot and the element. If either is null, the superclass
    // message is used instead.
    if ((_reuseUnitErrorObjectInfo != null && getElementInError() != null)) {
      String message = Messages.getString("MDFReuseUnitInvalidCoreConstellationException.message");

      // The result has three lines: the general message, the reuse-unit label with ": " and the
      // snapshot, and the core-to-add label with ": " and the element's toString.
      return message + System.lineSeparator()
          + Messages.getString("MDFReuseUnitInvalidCoreConstellationException.reuseUnit") + ": " + _reuseUnitErrorObjectInfo.toString()
          + System.lineSeparator() + Messages.getString("MDFReuseUnitInvalidCoreConstellationException.coreToAdd") + ": "
          + getElementInError().toString();
    }
    return super.getMessage();
  }

  public ErrorObjectInfo getReuseUnitErrorObjectInfo() {
    return _reuseUnitErrorObjectInfo;
  }

  public MDFReuseUnit getReuseUnit() {
    return _reuseUnit;
  }

  public MDFObject getArtifactToBeAddedAsCore() {
    return _toBeAddedAsCore;
  }

}
