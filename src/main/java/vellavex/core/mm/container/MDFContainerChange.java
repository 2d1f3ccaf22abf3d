/*
 * Records a change of container through old and new container references, and dispatches to the
 * visitor's handleContainerChange.
 */
package vellavex.core.mm.container;

public class MDFContainerChange<T_Trigger> extends AbstractMDFModelChange<T_Trigger>
{
  public MContainer<?> _oldContainer;
  public MContainer<?> _newContainer;

  @Override
  protected void internalAccept( T_Trigger triggeringContainer_, IModelChangeVisitor<T_Trigger> modelChangeVisitor_ )
  {
    modelChangeVisitor_.handleContainerChange( triggeringContainer_, this );
  }

}
