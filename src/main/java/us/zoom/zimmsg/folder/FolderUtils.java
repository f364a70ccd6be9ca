/*
 * Declares a final class with no members in the folder package.
 */
package us.zoom.zimmsg.folder;

public final class FolderUtils {
}
