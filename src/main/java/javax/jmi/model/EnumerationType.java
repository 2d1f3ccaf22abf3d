package javax.jmi.model;

/**
 * An enumeration type of a metamodel.
 */
public interface EnumerationType extends ModelElement {
}
