package us.zoom.proguard;

/**
 * What the main thumbnail floats over: the size of its container, which the thumbnail lays itself
 * out in.
 */
public interface ThumbnailContent {
    int getContainerWidth();

    int getContainerHeight();
}
