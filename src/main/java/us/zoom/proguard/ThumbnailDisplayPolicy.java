package us.zoom.proguard;

/**
 * Stand-in for the engine's thumbnail policy: whether the owner's main thumbnail is hidden.
 */
public class ThumbnailDisplayPolicy {
    public static native boolean shouldHideOwnerThumbnail();
}
