package vellavex.core.mm.container;

/**
 * The root of a container type is deleted.
 * <p>
 * A delete consists of two change objects:
 * <ul>
 * <li>A start change.</li>
 * <li>An end change.</li>
 * </ul>
 * For example the end of a delete is usually associated with a delete
 * of a file.
 * </p>
 */
public class MDFRootDeleteChange<T_Trigger> extends AbstractMDFModelChange<T_Trigger>
{
  /**
   * True for the start change of the pair, false for the end change.
   */
  public boolean _start;
  public boolean _file;
  public String _xmiid;

  /**
   * Both flags come from the caller; _xmiid is set later.
   */
  public MDFRootDeleteChange( boolean start_, boolean file_ )
  {
    super();
    this._start = start_;
    this._file = file_;
  }

  @Override
  protected void internalAccept( T_Trigger triggeringContainer_, IModelChangeVisitor<T_Trigger> modelChangeVisitor_ )
  {
    modelChangeVisitor_.handleRootDelete( triggeringContainer_, this );
  }

}
