package vi.mdf.nodsl.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an element that generated metamodel code references, so that it must not change.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR })
public @interface ReferencedByCodeGenerator {

	/** the version since which the code generator references the annotated element */
	String since();

	/** the version since which the reference is deprecated, empty if it is not */
	String deprecatedSince() default "";

}
