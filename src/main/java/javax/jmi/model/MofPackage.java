package javax.jmi.model;

/**
 * A package of a metamodel.
 */
public interface MofPackage extends Namespace {
}
