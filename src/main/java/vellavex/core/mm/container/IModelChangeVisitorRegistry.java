/*
 * Registers and deregisters model change visitors under an XMI id string, with each call taking a
 * duplicate-check flag.
 */
package vellavex.core.mm.container;

public interface IModelChangeVisitorRegistry
{
  void register( String xmiid_, IModelChangeVisitor<Object> modelChangeVisitor_, boolean checkDuplicate_ );

  public void deregister( String xmiid_, IModelChangeVisitor<Object> modelChangeVisitor_, boolean checkDuplicate_ );
}
