/*
 * Declares an empty final class with no members.
 */
package us.zoom.zmsg.util.imagedownload;

public final class ImageDownloadMarker {
}
