/*
 * Declares an empty final utility class with no members or behavior.
 */
package us.zoom.unite.wrapper;

public final class UniteWebUtils {
}
