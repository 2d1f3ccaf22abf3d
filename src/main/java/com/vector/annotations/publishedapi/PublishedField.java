package com.vector.annotations.publishedapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as part of the published API.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.FIELD })
public @interface PublishedField {
}
