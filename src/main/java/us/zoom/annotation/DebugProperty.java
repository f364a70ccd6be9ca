/*
 * Method annotation with a required value and an optional defaultValue, kept in class files but
 * not at runtime.
 */
package us.zoom.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
public @interface DebugProperty {
    String value();
    String defaultValue()default "";
}
