/*
 * Constraint violation raised on a reuse unit for a relation. The reuse unit itself is the element
 * in error, and getMessage builds a localized text from the relation's display name and the unit's
 * class name.
 */
package vellavex.mdf.exception;

import javax.jmi.reflect.ConstraintViolationException;

import ru.jallezo.mdf.ext.MDFReuseUnit;
import ru.jallezo.mdf.impl.MDFRelationInfo;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "10.5.0")
public class MDFReuseUnitInvalidCoreIntegrationException extends ConstraintViolationException {

  private static final long serialVersionUID = -1113076770755834467L;

  private final transient MDFReuseUnit _reuseUnit;
  private final transient MDFRelationInfo _relationInfo;

  @ReferencedByCodeGenerator(since = "10.5.0")
  public MDFReuseUnitInvalidCoreIntegrationException(MDFReuseUnit reuseUnit, MDFRelationInfo relationInfo) {
    // The element in error is the reuse unit, not the related object.
    super(reuseUnit);
    _reuseUnit = reuseUnit;
    _relationInfo = relationInfo;
  }

  /* (non-Javadoc)
   * @see java.lang.Throwable#getMessage() */
  @Override
  public String getMessage() {
    // Both fields are transient, so a deserialized copy falls back to the superclass message.
    if (_reuseUnit != null && _relationInfo != null) {
      // The relation name is localized through the reuse unit, and the class name is the MOF name
      // of its metaclass. These two fill the template as its first and second arguments.
      String relationName = _reuseUnit.refNLSName(_relationInfo.getName());
      String className = _reuseUnit.mdfGetClass().mdfGetMofName();
      return Messages.getString("MDFReuseUnitInvalidCoreIntegrationException.message", new Object[] {relationName, className});
    }
    return super.getMessage();
  }

  public MDFReuseUnit getReuseUnit() {
    return _reuseUnit;
  }

  public MDFRelationInfo getRelationInfo() {
    return _relationInfo;
  }

}
