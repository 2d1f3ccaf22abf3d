package vi.mdf.nodsl.modeling.collection;

/**
 * Listener zum Überwachen von Änderungen in flüchtigen Relations-Collections
 *
 */
public interface IVolatileRelationCollectionChangeListener {

    /**
     * Gets the added element. The element type is not constrained.
     */
    void notifyAdd(Object element);

    void notifyRemoved(Object element);

}
