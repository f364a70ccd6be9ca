/*
 * Marker annotation for fields, parameters and methods; with source retention it is dropped at
 * compile time and never reaches class files.
 */
package us.zoom.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE) @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface PriorityRestriction {
}
