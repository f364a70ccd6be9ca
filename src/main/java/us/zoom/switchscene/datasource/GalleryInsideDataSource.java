package us.zoom.switchscene.datasource;

/**
 * The gallery page's mode (0 none, 1 normal, 2 immersive) and which video layouts can be shown
 * (1 speaker, 2 gallery).
 */
public class GalleryInsideDataSource {
    private int gallerySceneMode = 0;

    /** Returns whether the engine took the new mode; the mode is kept only then. */
    public boolean setGallerySceneMode(int mode) {
        boolean result = setGallerySceneModeImpl(mode);
        if (result) {
            gallerySceneMode = mode;
        }
        return result;
    }

    public boolean isImmersiveOn() {
        return gallerySceneMode == 2;
    }

    public boolean isInGalleryMode() {
        return gallerySceneMode != 0;
    }

    public boolean canShowForLayout(int layout) {
        return canShowForLayoutImpl(layout);
    }

    private native boolean setGallerySceneModeImpl(int mode);

    private native boolean canShowForLayoutImpl(int layout);
}
