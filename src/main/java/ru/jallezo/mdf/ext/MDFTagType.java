package ru.jallezo.mdf.ext;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.jmi.model.ModelElement;

/**
 * Points out for which meta model element a given {@link MDFTag} is allowed
 * 
 *
 */
@Target (ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MDFTagType
  {
  /**
   * @return meta model element types a corresponding {@link MDFTag} is describing
   */
  Class<? extends ModelElement>[] value() default ModelElement.class;
  
  /**
   * mark a tag in M2 to be derived from M3 version 
   */
  boolean derivedFromRM3() default false;
  }
