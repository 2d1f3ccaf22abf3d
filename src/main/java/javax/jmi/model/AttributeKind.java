package javax.jmi.model;

import javax.jmi.reflect.RefEnum;

/**
 * AttributeKind is an enumeration type used to define the possible kinds of attributes.
 */
public interface AttributeKind extends RefEnum {
}
