package us.zoom.switchscene.data;

/**
 * Why the scene inside the gallery scene is switched.
 */
public enum SwitchGalleryInsideSceneReason {
    Init,
    Recover,
    Refresh,
    PrincipleSceneSwitchingToGalleryScene,
    SwitchSceneBatch
}
