package us.zoom.proguard;

/**
 * Content that takes a tap on the main thumbnail itself, before any owner handling.
 */
public interface ThumbnailClickable extends ThumbnailContent {
    void onThumbnailClick();
}
