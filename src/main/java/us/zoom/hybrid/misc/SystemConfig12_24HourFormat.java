/*
 * Source-retention marker for int parameters that carry a time format code such as
 * SystemConfigMgr.TIME_FORMAT_12.
 */
package us.zoom.hybrid.misc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
public @interface SystemConfig12_24HourFormat {
}
