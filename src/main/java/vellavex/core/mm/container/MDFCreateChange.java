/*
 * Signals object creation with an XMI id string, and dispatches to the visitor's handleCreate
 * method.
 */
package vellavex.core.mm.container;

public class MDFCreateChange<T_Trigger> extends AbstractMDFModelChange<T_Trigger>
{
  public String _xmiid;

  @Override
  protected void internalAccept( T_Trigger triggeringContainer_, IModelChangeVisitor<T_Trigger> modelChangeVisitor_ )
  {
    modelChangeVisitor_.handleCreate( triggeringContainer_, this );
  }

}
