package us.zoom.proguard;

/**
 * Content that owns the main thumbnail: it may keep it where other content may not, and handles
 * a tap on it.
 */
public interface ThumbnailOwner extends ThumbnailContent {
    void handleThumbnailClick();
}
