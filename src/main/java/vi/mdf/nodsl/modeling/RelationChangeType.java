package vi.mdf.nodsl.modeling;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Enumeration that indicates whether an association end is added to or removed
 * from another.
 *
 * @since 9.5.3
 */
@ReferencedByCodeGenerator(since = "9.5.3")
public enum RelationChangeType {

    /**
     * An association end has been added to.
     */
    ADD,

    /**
     * An association end has been removed from.
     */
    REMOVE
}
