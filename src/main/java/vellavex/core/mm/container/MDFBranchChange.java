/*
 * Carries a branch change with the new and old branch names plus a branch UUID, and dispatches to
 * the visitor's handleBranch.
 */
package vellavex.core.mm.container;

public class MDFBranchChange<T_Trigger> extends AbstractMDFModelChange<T_Trigger>
{
  public String _branchName;
  public String _branchUUID;
  public String _oldBranchName;

  @Override
  protected void internalAccept( T_Trigger triggeringContainer_, IModelChangeVisitor<T_Trigger> modelChangeVisitor_ )
  {
    modelChangeVisitor_.handleBranch( triggeringContainer_, this );
  }

}
