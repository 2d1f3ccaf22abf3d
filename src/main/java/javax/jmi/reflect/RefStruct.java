package javax.jmi.reflect;

/**
 * An instance of a structure type of a metamodel.
 */
public interface RefStruct {
}
