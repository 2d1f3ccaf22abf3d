package com.vector.annotations.publishedapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Hides the given interfaces of the annotated type from the published API.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE })
public @interface KeepInterfacesSecretFromPublishedApi {

	/** the interfaces of the annotated type that are not part of the published API */
	Class<?>[] value();

}
