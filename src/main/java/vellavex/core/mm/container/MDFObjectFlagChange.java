/*
 * Records one object flag, identified by an int, switching from an old to a new boolean value, and
 * dispatches to handleObjectFlagChange.
 */
package vellavex.core.mm.container;

public class MDFObjectFlagChange<T_Trigger> extends AbstractMDFModelChange<T_Trigger>
{
  public int _flag;
  public boolean _oldValue;
  public boolean _newValue;

  @Override
  protected void internalAccept( T_Trigger triggeringContainer_, IModelChangeVisitor<T_Trigger> modelChangeVisitor_ )
  {
    modelChangeVisitor_.handleObjectFlagChange( triggeringContainer_, this );
  }

}
