package javax.jmi.model;

/**
 * An association between classes of a metamodel.
 */
public interface Association extends Namespace {
}
