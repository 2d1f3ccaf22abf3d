package javax.jmi.reflect;

/**
 * The proxy of an association of a metamodel.
 */
public interface RefAssociation extends RefBaseObject {
}
