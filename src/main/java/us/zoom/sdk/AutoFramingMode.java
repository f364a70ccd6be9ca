/*
 * Enum with no constants, so a variable of this type can only be null.
 */
package us.zoom.sdk;

public enum AutoFramingMode {
}
