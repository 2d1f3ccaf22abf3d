package javax.jmi.model;

/**
 * A file of a metamodel.
 */
public interface MofFile extends ModelElement {
}
