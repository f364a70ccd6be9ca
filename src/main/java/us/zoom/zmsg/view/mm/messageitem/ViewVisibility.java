/*
 * Marker annotation for methods and fields, kept only in source, so it cannot be seen through
 * reflection at runtime.
 */
package us.zoom.zmsg.view.mm.messageitem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface ViewVisibility {

}
