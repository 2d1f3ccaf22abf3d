/*
 * Records one change of a relation end on a source object: the relation info, the old and new
 * opposites with their UUIDs, and a position left at -1 when unset. Dispatch filters intermediate
 * and proxy changes for each visitor, and isOppositeOf pairs this change with the mirrored change
 * on the other end.
 */
package vellavex.core.mm.container;

import vellavex.mdf.MDFObjectProxyKind;

import java.text.MessageFormat;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFRelationInfo;

public class MDFRelationChange<T_Trigger> extends AbstractMDFModelChange<T_Trigger>
{
  public final MDFRelationInfo _relationInfo;
  public MDFObject _oldOpposite;

  /**
   * TODO how to use outside the MDF scope?
   */
  public String _oldOppositeUUID;

  public MDFObject _newOpposite;

  /**
   * TODO how to use outside the MDF scope?
   */
  public String _newOppositeUUID;

  @Deprecated
  public final String _sourceRoleName;

  @Deprecated
  public final String _oppositeRoleName;

  /**
   * Position for ordered lists and sets.
   */
  public int _position = -1;

  /**
   * Indicates an intermediate change.
   */
  public boolean _intermediate = false;

  public MDFRelationChange( MDFObject source_, MDFRelationInfo relationInfo_ )
  {
    _relationInfo = relationInfo_;
    _source = source_;
    _sourceRoleName = relationInfo_.getName();
    _oppositeRoleName = relationInfo_.getOppositeRoleName();
  }

  @Override
  protected void internalAccept( T_Trigger triggeringContainer_, IModelChangeVisitor<T_Trigger> modelChangeVisitor_ )
  {
    // An intermediate change that the visitor opted out of is dropped, unless it is a proxy
    // change, which falls through to the proxy check below.
    if( _intermediate && !modelChangeVisitor_.notifyForIntermediateEvents() )
    {
      if( isRelationChangeToProxy() )
      {
        // Don't suppress relation change events to proxies
      }
      else
      {
        return;
      }
    }

    boolean isRelationChangeToProxy = this.isRelationChangeToProxy();
    // Proxy changes go only to MDFProxyRelationChangeListeningModelChangeVisitor instances,
    // whether or not they are intermediate.
    if( isRelationChangeToProxy && ! ( modelChangeVisitor_ instanceof MDFProxyRelationChangeListeningModelChangeVisitor ) )
    {
      return;
    }

    modelChangeVisitor_.handleRelationChange( triggeringContainer_, this );
  }

  public boolean isRelationChangeToProxy()
  {
    // The change counts as a proxy change unless a non-null opposite has proxy kind NONE, so a
    // change where both opposites are null is treated as a proxy change.
    if( _newOpposite != null && _newOpposite.mdfGetMDFObjectProxyKind().equals( MDFObjectProxyKind.NONE ) ||
      _oldOpposite != null && _oldOpposite.mdfGetMDFObjectProxyKind().equals( MDFObjectProxyKind.NONE ) )
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  @Override
  public String toString()
  {
    return MessageFormat.format( "MDFRelationChange: source = {0}, source-UUID = {1} over {2} to {3} old({4}:{5}), new({6}:{7}, position {8})",
                                 this._source,
                                 this._uuid,
                                 this._sourceRoleName,
                                 this._oppositeRoleName,
                                 this._oldOpposite,
                                 this._oldOppositeUUID,
                                 this._newOpposite,
                                 this._newOppositeUUID,
                                 this._position );
  }

  public boolean isOppositeOf( MDFRelationChange<?> potentialOpposite_ )
  {
    // Role names must match crosswise: this change's source role equals the other change's
    // opposite role, and the reverse.
    if( this._sourceRoleName.equals( potentialOpposite_._oppositeRoleName ) &&
        this._oppositeRoleName.equals( potentialOpposite_._sourceRoleName ) )
    {
      // When an old opposite is set, the old opposites are compared crosswise; otherwise the new
      // opposites are, always by reference identity. For example, A whose old opposite is B
      // matches B whose old opposite is A.
      if( this._oldOpposite != null )
      {
        if( this._oldOpposite == potentialOpposite_._source &&
            this._source == potentialOpposite_._oldOpposite )
        {
          return true;
        }
        else
        {
          return false;
        }
      }
      else
      {
        if( this._newOpposite == potentialOpposite_._source &&
            this._source == potentialOpposite_._newOpposite )
        {
          return true;
        }
        else
        {
          return false;
        }
      }
    }

    return false;
  }

}
