/*
 * Holds an original and a mapped context UUID, and dispatches to the visitor's handeContextMapping
 * method, spelled as the interface declares it.
 */
package vellavex.core.mm.container;

public class MDFContextMappingChange<T_Trigger> extends AbstractMDFModelChange<T_Trigger>
{

  public String _originalContextUuid;
  public String _mappedContextUuid;

  @Override
  protected void internalAccept( T_Trigger triggeringContainer_, IModelChangeVisitor<T_Trigger> modelChangeVisitor_ )
  {
    modelChangeVisitor_.handeContextMapping( triggeringContainer_, this );
  }
}
