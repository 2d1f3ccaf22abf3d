package vellavex.core.mm.container;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Base abstract model change container.
 * Every instance of this class represents a change itself regarding the MDF model.
 *
 * @param <T_Trigger> type of the owning container.
 */
public abstract class AbstractMDFModelChange<T_Trigger>
{
  /**
   * Owning container the change was raised in; MDFCloneChange stores the clone here instead.
   */
  public T_Trigger _container;

  /** reference to the source object of the change. */
  public MDFObject _source;

  /**
   * The uuid of the source object of the change.
   */
  public String _uuid;

  /**
   * Originator of the change is an undo operation.
   */
  public boolean _causedByUndo;

  /**
   * Originator of the change is a redo.
   */
  public boolean _causedByRedo;

  /**
   * Originator of the change is a merging scenario.
   */
  public boolean _causedByMerging;

  /**
   * If set to {@code true}, the check access mechanism is disabled.
   */
  public boolean _disabledCheckAccess;

  /**
   * TODO Check if we still need this
   */
  public boolean _prohibitedModelChange;

  /**
   * Unlike the flags below, this one is not counted by isReadOnlyChange.
   */
  public boolean _causedByOutOfTimelineChange;

  public boolean _causedByDynamicLoad;

  public boolean _causedByDynamicUnload;

  public boolean _causedByReadOnlyModelChange;

  /**
   * Indicates if this change is a read-only model change by means of:
   * <ul>
   * <li>{@link #_causedByMerging}</li>
   * <li>{@link #_causedByReadOnlyModelChange}</li>
   * <li>{@link #_causedByDynamicLoad}</li>
   * <li>{@link #_causedByDynamicUnload}</li>
   * <li>{@link #_causedByUndo}</li>
   * <li>{@link #_causedByRedo}</li>
   * </ul>
   *
   * @return true, if change is a read-only model change, false if not.
   */
  public boolean isReadOnlyChange()
  {
    // _causedByOutOfTimelineChange, _prohibitedModelChange and _disabledCheckAccess never make a
    // change read-only.
    return _causedByUndo || _causedByRedo || _causedByMerging ||
      _causedByDynamicLoad || _causedByDynamicUnload ||
      _causedByReadOnlyModelChange;
  }

  /**
   * Single public entry point; each subclass routes itself to exactly one visitor callback through
   * internalAccept.
   */
  public void accept( T_Trigger triggeringContainer_, IModelChangeVisitor<T_Trigger> modelChangeVisitor_ )
  {
    this.internalAccept(triggeringContainer_, modelChangeVisitor_);
  }

  protected abstract void internalAccept( T_Trigger triggeringContainer_, IModelChangeVisitor<T_Trigger> modelChangeVisitor_ );
}
