/*
 * Records one attribute value change on a model object. It holds the attribute info, the old and
 * new values and, for list attributes, a position that stays -1 when unset; visitors receive it
 * through handleAttributeChange.
 */
package vellavex.core.mm.container;

import java.text.MessageFormat;

import javax.jmi.model.AttributeKind;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFAttributeInfo;

/**
 * Update of attribute values due to a property change.
 */
public class MDFAttributeChange<T_Trigger> extends AbstractMDFModelChange<T_Trigger>
{
  public final MDFAttributeInfo _attribute;
  public Object _oldValue;
  public Object _newValue;
  /**
   * Position for list based attributes.
   */
  public int _position = -1;

  public MDFAttributeChange( MDFAttributeInfo attribute_ )
  {
    _attribute = attribute_;
  }

  /**
   * Factory that also fills in the source object and its UUID; a null source_ throws
   * NullPointerException when getUUID is called on it.
   */
  public static <T> MDFAttributeChange<T> create( MDFObject source_, MDFAttributeInfo attribute_ )
  {
    MDFAttributeChange<T> result = new MDFAttributeChange<T>( attribute_ );
    result._source = source_;
    result._uuid = source_.getUUID();
    return result;
  }

  @Override
  protected void internalAccept( T_Trigger triggeringContainer_, IModelChangeVisitor<T_Trigger> modelChangeVisitor_ )
  {
    modelChangeVisitor_.handleAttributeChange( triggeringContainer_, this );
  }

  @Override
  public String toString()
  {
    // Renders as "Attribute <attribute>: <old> -> <new>" using MessageFormat's argument
    // formatting.
    return MessageFormat.format( "Attribute {0}: {1} -> {2}", _attribute, _oldValue, _newValue );
  }

  @Deprecated
  public String getAttributeName()
  {
    return _attribute.getName();
  }

  @Deprecated
  public AttributeKind getAttributeKind()
  {
    return _attribute.getAttributeKind();
  }

}
