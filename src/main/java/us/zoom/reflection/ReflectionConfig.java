/*
 * Holds one process-wide mutable flag, which defaults to false.
 */
package us.zoom.reflection;

public class ReflectionConfig {
    public static boolean enabled;
}
