/*
 * Reports a clone by storing the original object in the inherited source field and the clone in
 * the inherited container field; visitors ignore it unless they override the default handleClone.
 */
package vellavex.core.mm.container;

import ru.jallezo.mdf.ext.MDFObject;

public class MDFCloneChange<T_Trigger> extends AbstractMDFModelChange<T_Trigger>
{
  public MDFCloneChange( MDFObject original_, T_Trigger clone_ )
  {
    super._source = original_;
    super._container = clone_;
  }

  @Override
  protected void internalAccept( T_Trigger triggeringContainer_,
                                 IModelChangeVisitor<T_Trigger> modelChangeVisitor_ )
  {
    modelChangeVisitor_.handleClone( triggeringContainer_, this );
  }

  public MDFObject getOriginal()
  {
    return _source;
  }

  public T_Trigger getClone()
  {
    return _container;
  }
}
