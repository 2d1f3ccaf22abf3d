/*
 * Unchecked exception raised when an instance does not fit the type used for a clone. Its
 * localized message names both objects, and the objects themselves stay available through the
 * getters.
 */
package vellavex.mdf.exception;

import com.elredor.generalStore.model.MDFRuntimeException;

import ru.jallezo.mdf.ext.MDFObject;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "?")
public class MDFInvalidTypeOfCloneException extends MDFRuntimeException
{
  private static final long serialVersionUID = 2400861465466088179L;
  private final transient MDFObject _type;
  private final transient MDFObject _instance;

  @ReferencedByCodeGenerator(since = "?")
  public MDFInvalidTypeOfCloneException(MDFObject type, MDFObject instance)
  {
    // Both arguments must be non-null, because their names and UUIDs are read before super runs.
    // They fill the template in order: instance name, instance UUID, type name, type UUID.
    super(Messages.getString( "MDFInvalidTypeOfCloneException.title", new Object[]{instance.mdfGetName(), instance.mdfGetUUID(), type.mdfGetName(), type.mdfGetUUID()}));
    _type = type;
    _instance = instance;
  }

  public MDFObject getType()
  {
    return _type;
  }

  public MDFObject getInstance()
  {
    return _instance;
  }

}
