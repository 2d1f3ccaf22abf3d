package vellavex.core.mm.container;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Has one handler per change kind; each AbstractMDFModelChange subclass picks its handler in
 * internalAccept.
 */
public interface IModelChangeVisitor<T_Trigger>
{

  /**
   * Notifies that this visitor was registered at the model.
   */
  void registered( MDFOutermostPackage outermostPackage_ );

  /**
   * Notifies that this visitor was deregistered from the model.
   */
  void deregistered( MDFOutermostPackage outermostPackage_ );

  /**
   * Visits a create change.
   */
  void handleCreate( T_Trigger triggeringContainer_, MDFCreateChange<T_Trigger> mdfCreateChange_ );

  /**
   * Visits a delete change.
   */
  void handleDelete( T_Trigger triggeringContainer_, MDFDeleteChange<T_Trigger> mdfDeleteChange_ );

  /**
   * Visits a attribute change.
   */
  void handleAttributeChange( T_Trigger triggeringContainer_, MDFAttributeChange<T_Trigger> change_ );

  /**
   * Visits a relation change.
   */
  void handleRelationChange( T_Trigger triggeringContainer_, MDFRelationChange<T_Trigger> change_ );

  /**
   * Visits a branch change.
   */
  void handleBranch( T_Trigger triggeringContainer_, MDFBranchChange<T_Trigger> change_ );

  /**
   * Visits a context mapping change.
   */
  void handeContextMapping( T_Trigger triggeringContainer_, MDFContextMappingChange<T_Trigger> change_ );

  /**
   * Visits a object flag change.
   */
  void handleObjectFlagChange( T_Trigger triggeringContainer_, MDFObjectFlagChange<T_Trigger> change_ );

  /**
   * Visits a container change.
   */
  void handleContainerChange( T_Trigger triggeringContainer_, MDFContainerChange<T_Trigger> change_ );

  /**
   * Visits a root delete change.
   */
  void handleRootDelete( T_Trigger triggeringContainer_, MDFRootDeleteChange<T_Trigger> change_ );

  /**
   * If false, MDFRelationChange drops intermediate relation changes for this visitor, except those
   * to proxies.
   */
  public boolean notifyForIntermediateEvents();

  /**
   * Ranking of this visitor.
   *
   * @return default: {@code 0}.
   */
  public default int ranking()
  {
    // Used when a visitor does not define its own ordering value.
    return 0;
  }

  /**
   * Default no-op, so visitors that ignore clones need not implement it.
   */
  public default void handleClone( T_Trigger triggeringContainer_,
                                   MDFCloneChange<T_Trigger> mdfCloneChange_)
  {
    // Clone notifications are ignored by default
  }

}
