package javax.jmi.model;

/**
 * An attribute of a class of a metamodel.
 */
public interface Attribute extends StructuralFeature {
}
