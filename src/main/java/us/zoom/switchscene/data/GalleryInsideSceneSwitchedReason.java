package us.zoom.switchscene.data;

/**
 * Why a scene inside the gallery scene reports that it was switched to.
 */
public enum GalleryInsideSceneSwitchedReason {
    OnRealResumed
}
