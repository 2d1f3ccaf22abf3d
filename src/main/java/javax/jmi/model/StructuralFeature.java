package javax.jmi.model;

/**
 * An attribute or reference of a class of a metamodel.
 */
public interface StructuralFeature extends ModelElement {
}
