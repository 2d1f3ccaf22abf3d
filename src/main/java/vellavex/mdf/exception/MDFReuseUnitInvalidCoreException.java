/*
 * Constraint violation for an invalid core of a reuse unit. The object to add is the element in
 * error, and the reuse unit is captured as error information for a multi-line localized message.
 */
package vellavex.mdf.exception;

import vellavex.mdf.util.ErrorObjectInfo;

import javax.jmi.reflect.ConstraintViolationException;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFReuseUnit;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "?")
public class MDFReuseUnitInvalidCoreException extends ConstraintViolationException {

  private static final long serialVersionUID = -602424072405934194L;

  private final ErrorObjectInfo _reuseUnitErrorObjectInfo;
  private final transient MDFReuseUnit _reuseUnit;
  /**
   * The transient model references are lost on serialization, while the information snapshot is
   * kept as an ordinary field.
   */
  private final transient MDFObject _toBeAddedAsCore;

  @ReferencedByCodeGenerator(since = "?")
  public MDFReuseUnitInvalidCoreException(MDFReuseUnit reuseUnit, MDFObject toBeAddedToCore) {
    // The object to add becomes the element in error, which getMessage reads back.
    super(toBeAddedToCore);
    _reuseUnitErrorObjectInfo = ErrorObjectInfo.createFromRefObject(reuseUnit);
    _reuseUnit = reuseUnit;
    _toBeAddedAsCore = toBeAddedToCore;
  }

  /* (non-Javadoc)
   * @see java.lang.Throwable#getMessage() */
  @Override
  public String getMessage() {
    // Without both the snapshot and the element, the superclass message is returned.
    if ((_reuseUnitErrorObjectInfo != null && getElementInError() != null)) {
      String message = Messages.getString("MDFReuseUnitInvalidCoreException.message");

      // Three lines joined by the platform line separator: message, reuse-unit label with its
      // snapshot, and core-to-add label with the element.
      return message + System.lineSeparator() + Messages.getString("MDFReuseUnitInvalidCoreException.reuseUnit") + ": "
          + _reuseUnitErrorObjectInfo.toString() + System.lineSeparator()
          + Messages.getString("MDFReuseUnitInvalidCoreException.coreToAdd") + ": " + getElementInError().toString();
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
