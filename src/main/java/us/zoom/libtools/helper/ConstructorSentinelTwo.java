/*
 * Declares an empty final class with no members.
 */
package us.zoom.libtools.helper;

public final class ConstructorSentinelTwo {
}
