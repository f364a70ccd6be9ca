package us.zoom.proguard;

/**
 * Stand-in bridge to the engine's paging of the meeting's scenes: whether scenes can be switched,
 * the base (main) scenes shown before the gallery pages and the gallery's page sizes.
 */
public final class ZmConfProxy {

    private ZmConfProxy() {
    }

    /** The user can page between the meeting's scenes. */
    public static native boolean isSceneSwitchEnabled();

    /** The base scenes are hidden, so the pages start at the gallery content. */
    public static native boolean shouldHideBaseScenes();

    /** One more main scene than the default is shown. */
    public static native boolean hasExtraMainScene();

    /** The page indicator shows at most the main scenes' count of dots. */
    public static native boolean isIndicatorCountLimited();

    /** The gallery's video tiles per page. */
    public static native int getGalleryItemsPerPage();

    /** The gallery pages there are in the given gallery view mode. */
    public static native int getGalleryPageContentCount(int galleryViewMode);
}
