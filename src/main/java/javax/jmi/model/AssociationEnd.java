package javax.jmi.model;

/**
 * One end of an association of a metamodel.
 */
public interface AssociationEnd extends ModelElement {
}
