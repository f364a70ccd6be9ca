package us.zoom.switchscene.data;

/**
 * Why a scene inside the main scene reports that it was left.
 */
public enum MainInsideSceneLeavedReason {
    OnRealPause
}
