package vellavex.core.mm.container;

/**
 * A visitor of model changes that also receives the relation changes to proxies.
 *
 * @param <T_Trigger> the type of the trigger of the changes
 */
public interface MDFProxyRelationChangeListeningModelChangeVisitor<T_Trigger> extends IModelChangeVisitor<T_Trigger> {
}
