/*
 * Defines three string keys with no behavior; each value is the lowercase snake_case form of its
 * constant name.
 */
package us.zoom.module.constants;

public class FrontPageConstants {
    public static final String CUSTOM_LAUNCHER = "custom_launcher";

    public static final String MAIN_INTERFACE_FRONT_CHECK = "main_interface_front_check";

    public static final String INTEGRATION_FRONT = "integration_front";
}
